// Stand-in for the ads SDK's client logger (zzane): the same Android log as Logger2.
package unnamed;

public class AppLogger extends Logger2 {
}
