/* Stand-in for the vendor compat SDK's exception for a system call the running API level lacks;
 * the colour test catches it around its system-property read. */
package compat;

public class UnSupportedApiVersionException extends Exception {
}
