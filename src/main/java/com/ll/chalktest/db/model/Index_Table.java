/*
 * Maps Index objects to and from the `Index` SQLite table for DBFlow, in the same shape as the
 * Exam adapter. It has column Property constants for queries, binders that copy fields into
 * numbered statement parameters or ContentValues, and loadFromCursor to copy a row back into the
 * fields. Every update, delete and existence check finds the row by `id`. Index is an SQL keyword,
 * so the table name is quoted in backticks in every SQL string. Adding a column means changing the
 * properties, the binders, the cursor loader and all the SQL strings together.
 */
package com.ll.chalktest.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Index_Table extends ModelAdapter<Index> {
    public static final Property<Integer> id = new Property<Integer>(Index.class, "id");
    public static final Property<Integer> zhangjieid = new Property<Integer>(Index.class, "zhangjieid");
    public static final Property<Integer> fatherclassid = new Property<Integer>(Index.class, "fatherclassid");
    public static final Property<String> title = new Property<String>(Index.class, "title");
    public static final Property<Integer> num = new Property<Integer>(Index.class, "num");
    public static final Property<Integer> lastnum = new Property<Integer>(Index.class, "lastnum");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, zhangjieid, fatherclassid, title, num, lastnum};

    public Index_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Index> getModelClass() {
        return Index.class;
    }

    @Override
    public final Index newInstance() {
        return new Index();
    }

    @Override
    public final Property getProperty(String s) {
        // quoteIfNeeded adds backticks to a bare name, so "title" and "`title`" match the same
        // case. An unknown name throws rather than returning null.
        s = QueryBuilder.quoteIfNeeded(s);
        switch(s) {
            case "`id`": {
                return id;
            }
            case "`zhangjieid`": {
                return zhangjieid;
            }
            case "`fatherclassid`": {
                return fatherclassid;
            }
            case "`title`": {
                return title;
            }
            case "`num`": {
                return num;
            }
            case "`lastnum`": {
                return lastnum;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Index model) {
        // The int fields are boxed on put. lastnum may put a null value, which is stored as SQL
        // NULL.
        contentValues.put("`id`", model.id);
        contentValues.put("`zhangjieid`", model.zhangjieid);
        contentValues.put("`fatherclassid`", model.fatherclassid);
        contentValues.put("`title`", model.title);
        contentValues.put("`num`", model.num);
        contentValues.put("`lastnum`", model.lastnum);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Index model, int start) {
        databaseStatement.bindLong(1 + start, model.id);
        databaseStatement.bindLong(2 + start, model.zhangjieid);
        databaseStatement.bindLong(3 + start, model.fatherclassid);
        databaseStatement.bindStringOrNull(4 + start, model.title);
        databaseStatement.bindLong(5 + start, model.num);
        databaseStatement.bindNumberOrNull(6 + start, model.lastnum);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Index model) {
        databaseStatement.bindLong(1, model.id);
        databaseStatement.bindLong(2, model.zhangjieid);
        databaseStatement.bindLong(3, model.fatherclassid);
        databaseStatement.bindStringOrNull(4, model.title);
        databaseStatement.bindLong(5, model.num);
        databaseStatement.bindNumberOrNull(6, model.lastnum);
        databaseStatement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Index model) {
        databaseStatement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Index model) {
        model.id = flowCursor.getIntOrDefault("id");
        model.zhangjieid = flowCursor.getIntOrDefault("zhangjieid");
        model.fatherclassid = flowCursor.getIntOrDefault("fatherclassid");
        model.title = flowCursor.getStringOrDefault("title");
        model.num = flowCursor.getIntOrDefault("num");
        model.lastnum = flowCursor.getIntOrDefault("lastnum", null);
    }

    @Override
    public final boolean exists(Index model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(Index.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Index model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has six placeholders in the order of ALL_COLUMN_PROPERTIES and bindToInsertStatement.
        return "INSERT INTO `Index`(`id`,`zhangjieid`,`fatherclassid`,`title`,`num`,`lastnum`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps a repeated creation from failing. `id` is the primary key that
        // update, delete and exists rely on.
        return "CREATE TABLE IF NOT EXISTS `Index`(`id` INTEGER, `zhangjieid` INTEGER, `fatherclassid` INTEGER, `title` TEXT, `num` INTEGER, `lastnum` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is filled with id by bindToDeleteStatement.
        return "DELETE FROM `Index` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Index`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE placeholder is parameter 7, matching the second id bound in
        // bindToUpdateStatement.
        return "UPDATE `Index` SET `id`=?,`zhangjieid`=?,`fatherclassid`=?,`title`=?,`num`=?,`lastnum`=? WHERE `id`=?";
    }
    }
