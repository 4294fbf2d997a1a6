/*
 * Empty generic base typed by a client class and a result type.
 */
package unnamed;

public abstract class ApiResult<A extends ApiFramework.Client, ResultT> {
}
