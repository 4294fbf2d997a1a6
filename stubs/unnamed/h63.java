// Stands in for h63, the R8 name of Gson's SerializedName: the JSON key of a model field,
// honoured by the naming strategy in se.rensavia.androidapp.data.api.RetrofitFactory.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface h63 {
    String value();
}
