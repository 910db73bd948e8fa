/*
 * Read-only schema over a realm: c always throws instead of creating a class, and e returns an
 * existing class wrapped in u_2, or null when no table matches the name.
 */
package io.realm;

import io.realm.internal.Table;

class v_2 extends f1_2 {

    v_2(BaseRealm realm, io.realm.internal.b_2 dynamicColumnIndices) {
        super(realm, dynamicColumnIndices);
    }

    @Override
    public d1_2 c(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public d1_2 e(String className) {
        // Null or empty names are rejected before Table.w turns the class name into the table name
        // checked next.
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.w(className);
        // A name without a table gives null rather than an exception.
        if (!f.B().hasTable(internalTableName)) {
            return null;
        }
        Table table = f.B().getTable(internalTableName);
        return new u_2(f, this, table, g(className));
    }
}
