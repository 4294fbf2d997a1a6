// Stand-in for Play services' TransformedResult base class of unnamed.TransformedResult.
package unnamed;

public abstract class TransformedResultBase<R extends StatusResult> {
}
