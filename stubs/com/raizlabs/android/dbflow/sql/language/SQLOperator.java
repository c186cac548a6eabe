// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition or assignment: appends its SQL with "?" placeholders and adds the values to args.
 */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
