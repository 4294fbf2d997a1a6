package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import se.rensavia.androidapp.data.api.ApiIdentifier;

/**
 * Annotation specifying what API method each api method-implementation corresponds to
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiMethod {
    /**
     * Runtime retention lets reflection read this identifier from the annotated method.
     */
    ApiIdentifier value();
}
