// Stand-in for the client info type (shared with the datatransport pieces, whose AndroidClientInfo
// extends it; unnamed.RequestPayload only keeps one).
package unnamed;

public abstract class ClientInfo {
}
