// Stand-in for the R8-obfuscated ads SDK class c80 (a keep annotation); member names are as the
// callers use them.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c80 {
}
