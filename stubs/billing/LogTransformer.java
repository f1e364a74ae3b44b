// Stand-in for the datatransport Transformer that Play Billing passes when it creates its transport.
package billing;

public final class LogTransformer {
    public LogTransformer(int kind) {
    }
}
