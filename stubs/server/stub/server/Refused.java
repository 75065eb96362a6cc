// Part of the server stand-in (see StubServer): a refusal, sent as a non-zero code with its message.
package stub.server;

public class Refused extends RuntimeException {
    public Refused(String message) {
        super(message);
    }
}
