package session;

/**
 * The context of one payment request, handed to the statistics logger.
 */
public class PayContext {
}
