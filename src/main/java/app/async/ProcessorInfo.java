/*
 * Reads the runtime's available processor count once, at class initialization.
 */
package app.async;

public final class ProcessorInfo {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
