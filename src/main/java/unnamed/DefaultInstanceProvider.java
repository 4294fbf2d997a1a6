/*
 * Creates a new mutable message by casting the given default instance to GeneratedMessage and
 * asking it for a NEW_MUTABLE_INSTANCE.
 */
package unnamed;

public final class DefaultInstanceProvider implements NewInstanceSchema {

  @Override public final Object newInstance(Object defaultInstance) {
    return ((GeneratedMessage) defaultInstance)
        .dynamicMethod(GeneratedMessage.DefaultInstanceTag.NEW_MUTABLE_INSTANCE, null, null);
  }
}
