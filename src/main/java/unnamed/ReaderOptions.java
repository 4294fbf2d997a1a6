package unnamed;

/**
 * Options a CodedReader is made with.
 */
public class ReaderOptions {
}
