// Stand-in for LitePal (org.litepal), written for this app.
package org.litepal.crud;

import java.util.List;

/**
 * The rows that match DataSupport.where(conditions).
 */
public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null, null);
    }
}
