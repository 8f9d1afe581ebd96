/*
 * Checked exception that carries another exception as its cause.
 */
package ads.client;

public final class WrappedException extends Exception {
  public WrappedException(Exception exception) {
    super(exception);
  }
}
