/*
 * isSupported tells whether messageInfoFor can describe a given message class.
 */
package unnamed;

/**
 * Gives the MessageInfo of the message classes it supports.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}
