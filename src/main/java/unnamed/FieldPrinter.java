/*
 * Appends a field to a StringBuilder as indented text, recursing into lists and into nested
 * unknown-field sets.
 */
package unnamed;

import java.util.List;

/**
 * Prints message fields as text, one "name: value" line each, nested sets in braces.
 */
public final class FieldPrinter {

    public static void printField(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            // Each list element prints as its own line under the same name; an empty list prints
            // nothing.
            for (Object entry : (List<?>) value) {
                printField(sb, indent, name, entry);
            }
            return;
        }
        // Every line begins with a line break, so printField(sb, 2, "id", 5) appends a break, two
        // spaces and id: 5.
        sb.append('\n');
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"").append(value).append('"');
        } else if (value instanceof ByteString) {
            sb.append(": \"").append(((ByteString) value).toStringUtf8()).append('"');
        } else if (value instanceof UnknownFieldSetLite) {
            sb.append(" {");
            ((UnknownFieldSetLite) value).printWithIndent(sb, indent + 2);
            // The nested set prints two spaces deeper, and the closing brace goes on its own line
            // at the outer indent.
            sb.append('\n');
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append('}');
        } else {
            sb.append(": ").append(value);
        }
    }
}
