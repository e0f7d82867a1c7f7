/*
 * Builds a map from binder transaction codes to method names for an interface descriptor. It
 * reflects over the TRANSACTION_ fields of the class named descriptor plus "$Stub".
 */
package app.ipc;

import java.lang.reflect.Field;
import java.util.HashMap;

public class BinderTransactionMap {
    public String descriptor;
    public HashMap<Integer, String> transactionNames = new HashMap<>();

    public BinderTransactionMap(String interfaceDescriptor) {
        this.descriptor = interfaceDescriptor;

        try {
            // Read the TRANSACTION_* codes declared on the AIDL stub class
            Class stubClass = Class.forName(this.descriptor + "$Stub");
            Field[] fields = stubClass.getDeclaredFields();
            int count = fields.length;

            for(int i = 0; i < count; ++i) {
                Field field = fields[i];
                if (field.getName().startsWith("TRANSACTION_")) {
                    field.setAccessible(true);
                    // For a static field, getInt ignores its object argument, so passing the class
                    // works.
                    int code = field.getInt(stubClass);
                    // Example: a field TRANSACTION_getValue holding 3 adds the entry 3 to
                    // "getValue".
                    String name = field.getName().replaceFirst("TRANSACTION_", "");
                    this.transactionNames.put(code, name);
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}
