/*
 * A value type: two Encodings are equal exactly when their names match, and the name can never be
 * null.
 */
package unnamed;

/**
 * The name of the encoding a transport writes its payloads in, such as "proto" or "json".
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here is what lets equals and hashCode use name without a check.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(Object o) {
        // The comparison is case-sensitive: "Proto" and "proto" are different encodings.
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        // The XOR with a constant keeps equal names giving equal hashes, as equals requires.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
