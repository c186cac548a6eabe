/*
 * Maps Exam objects to and from the `Exam` SQLite table for the DBFlow framework, which calls this
 * adapter rather than the model. The static Property constants name the seventeen columns for
 * building queries. ALL_COLUMN_PROPERTIES lists those columns in the same order that the insert,
 * update and creation SQL strings use. Writes copy model fields into ContentValues or into
 * numbered statement parameters, and loadFromCursor copies a cursor row back into the fields.
 * Delete, update and exists all find a row by `id`, so any column change must be made in the
 * properties, the binders, loadFromCursor and every SQL string together.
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

public final class Exam_Table extends ModelAdapter<Exam> {
    public static final Property<Integer> id = new Property<Integer>(Exam.class, "id");
    public static final Property<Integer> t_id = new Property<Integer>(Exam.class, "t_id");
    public static final Property<Integer> zhangjieid = new Property<Integer>(Exam.class, "zhangjieid");
    public static final Property<Integer> fatherid = new Property<Integer>(Exam.class, "fatherid");
    public static final Property<Integer> typeid = new Property<Integer>(Exam.class, "typeid");
    public static final Property<String> typename = new Property<String>(Exam.class, "typename");
    public static final Property<String> topquestion = new Property<String>(Exam.class, "topquestion");
    public static final Property<String> question = new Property<String>(Exam.class, "question");
    public static final Property<String> sel_a = new Property<String>(Exam.class, "sel_a");
    public static final Property<String> sel_b = new Property<String>(Exam.class, "sel_b");
    public static final Property<String> sel_c = new Property<String>(Exam.class, "sel_c");
    public static final Property<String> sel_d = new Property<String>(Exam.class, "sel_d");
    public static final Property<String> explain = new Property<String>(Exam.class, "explain");
    public static final Property<String> answer = new Property<String>(Exam.class, "answer");
    public static final Property<Integer> studentAnswer = new Property<Integer>(Exam.class, "studentAnswer");
    public static final Property<Integer> flag = new Property<Integer>(Exam.class, "flag");
    public static final Property<Integer> shoucang = new Property<Integer>(Exam.class, "shoucang");
    /**
     * Same order as the column lists in the INSERT, UPDATE and CREATE strings and as the parameter
     * numbers in the binders below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, t_id, zhangjieid, fatherid, typeid, typename, topquestion, question, sel_a, sel_b, sel_c, sel_d, explain, answer, studentAnswer, flag, shoucang};

    public Exam_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Exam> getModelClass() {
        return Exam.class;
    }

    @Override
    public final Exam newInstance() {
        // Returns an empty instance, which loadFromCursor can then fill column by column.
        return new Exam();
    }

    @Override
    public final Property getProperty(String s) {
        // quoteIfNeeded wraps a bare name in backticks, so both "sel_a" and "`sel_a`" reach the
        // same case. Matching is case-sensitive, so "ID" falls through to the default.
        s = QueryBuilder.quoteIfNeeded(s);
        switch(s) {
            case "`id`": {
                return id;
            }
            case "`t_id`": {
                return t_id;
            }
            case "`zhangjieid`": {
                return zhangjieid;
            }
            case "`fatherid`": {
                return fatherid;
            }
            case "`typeid`": {
                return typeid;
            }
            case "`typename`": {
                return typename;
            }
            case "`topquestion`": {
                return topquestion;
            }
            case "`question`": {
                return question;
            }
            case "`sel_a`": {
                return sel_a;
            }
            case "`sel_b`": {
                return sel_b;
            }
            case "`sel_c`": {
                return sel_c;
            }
            case "`sel_d`": {
                return sel_d;
            }
            case "`explain`": {
                return explain;
            }
            case "`answer`": {
                return answer;
            }
            case "`studentAnswer`": {
                return studentAnswer;
            }
            case "`flag`": {
                return flag;
            }
            case "`shoucang`": {
                return shoucang;
            }
            default: {
                // Any name that is not one of these seventeen columns ends here, including a
                // column of another table, instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Exam model) {
        // Keys keep the backticks of the SQL column names, and a null field is stored as a null
        // value in ContentValues.
        contentValues.put("`id`", model.id);
        contentValues.put("`t_id`", model.t_id);
        contentValues.put("`zhangjieid`", model.zhangjieid);
        contentValues.put("`fatherid`", model.fatherid);
        contentValues.put("`typeid`", model.typeid);
        contentValues.put("`typename`", model.typename);
        contentValues.put("`topquestion`", model.topquestion);
        contentValues.put("`question`", model.question);
        contentValues.put("`sel_a`", model.sel_a);
        contentValues.put("`sel_b`", model.sel_b);
        contentValues.put("`sel_c`", model.sel_c);
        contentValues.put("`sel_d`", model.sel_d);
        contentValues.put("`explain`", model.explain);
        contentValues.put("`answer`", model.answer);
        contentValues.put("`studentAnswer`", model.studentAnswer);
        contentValues.put("`flag`", model.flag);
        contentValues.put("`shoucang`", model.shoucang);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Exam model, int start) {
        // Parameters are numbered from 1 in the column order of getCompiledStatementQuery. start
        // shifts them all, so start 0 puts id at 1 and shoucang at 17. The OrNull variants bind
        // SQL NULL when a field is null.
        databaseStatement.bindNumberOrNull(1 + start, model.id);
        databaseStatement.bindNumberOrNull(2 + start, model.t_id);
        databaseStatement.bindNumberOrNull(3 + start, model.zhangjieid);
        databaseStatement.bindNumberOrNull(4 + start, model.fatherid);
        databaseStatement.bindNumberOrNull(5 + start, model.typeid);
        databaseStatement.bindStringOrNull(6 + start, model.typename);
        databaseStatement.bindStringOrNull(7 + start, model.topquestion);
        databaseStatement.bindStringOrNull(8 + start, model.question);
        databaseStatement.bindStringOrNull(9 + start, model.sel_a);
        databaseStatement.bindStringOrNull(10 + start, model.sel_b);
        databaseStatement.bindStringOrNull(11 + start, model.sel_c);
        databaseStatement.bindStringOrNull(12 + start, model.sel_d);
        databaseStatement.bindStringOrNull(13 + start, model.explain);
        databaseStatement.bindStringOrNull(14 + start, model.answer);
        databaseStatement.bindNumberOrNull(15 + start, model.studentAnswer);
        databaseStatement.bindNumberOrNull(16 + start, model.flag);
        databaseStatement.bindNumberOrNull(17 + start, model.shoucang);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Exam model) {
        // Positions 1 to 17 fill the SET list of getUpdateStatementQuery in its column order.
        databaseStatement.bindNumberOrNull(1, model.id);
        databaseStatement.bindNumberOrNull(2, model.t_id);
        databaseStatement.bindNumberOrNull(3, model.zhangjieid);
        databaseStatement.bindNumberOrNull(4, model.fatherid);
        databaseStatement.bindNumberOrNull(5, model.typeid);
        databaseStatement.bindStringOrNull(6, model.typename);
        databaseStatement.bindStringOrNull(7, model.topquestion);
        databaseStatement.bindStringOrNull(8, model.question);
        databaseStatement.bindStringOrNull(9, model.sel_a);
        databaseStatement.bindStringOrNull(10, model.sel_b);
        databaseStatement.bindStringOrNull(11, model.sel_c);
        databaseStatement.bindStringOrNull(12, model.sel_d);
        databaseStatement.bindStringOrNull(13, model.explain);
        databaseStatement.bindStringOrNull(14, model.answer);
        databaseStatement.bindNumberOrNull(15, model.studentAnswer);
        databaseStatement.bindNumberOrNull(16, model.flag);
        databaseStatement.bindNumberOrNull(17, model.shoucang);
        // id is bound a second time for the WHERE `id`=? placeholder, which is parameter 18, so
        // the row is matched by the model's own key.
        databaseStatement.bindNumberOrNull(18, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Exam model) {
        // Fills the only placeholder of getDeleteStatementQuery, so rows are removed by `id`
        // alone.
        databaseStatement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Exam model) {
        // Columns are looked up by name, so a cursor that selects only some columns still works. A
        // missing or NULL numeric column yields the null default passed here, and the string reads
        // fall back the same way.
        model.id = flowCursor.getIntOrDefault("id", null);
        model.t_id = flowCursor.getIntOrDefault("t_id", null);
        model.zhangjieid = flowCursor.getIntOrDefault("zhangjieid", null);
        model.fatherid = flowCursor.getIntOrDefault("fatherid", null);
        model.typeid = flowCursor.getIntOrDefault("typeid", null);
        model.typename = flowCursor.getStringOrDefault("typename");
        model.topquestion = flowCursor.getStringOrDefault("topquestion");
        model.question = flowCursor.getStringOrDefault("question");
        model.sel_a = flowCursor.getStringOrDefault("sel_a");
        model.sel_b = flowCursor.getStringOrDefault("sel_b");
        model.sel_c = flowCursor.getStringOrDefault("sel_c");
        model.sel_d = flowCursor.getStringOrDefault("sel_d");
        model.explain = flowCursor.getStringOrDefault("explain");
        model.answer = flowCursor.getStringOrDefault("answer");
        model.studentAnswer = flowCursor.getIntOrDefault("studentAnswer", null);
        model.flag = flowCursor.getIntOrDefault("flag", null);
        model.shoucang = flowCursor.getIntOrDefault("shoucang", null);
    }

    @Override
    public final boolean exists(Exam model, DatabaseWrapper wrapper) {
        // Runs a count query limited by getPrimaryConditionClause, so whether a row exists depends
        // on `id` alone and not on the other fields.
        return SQLite.selectCountOf()
        .from(Exam.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Exam model) {
        // Builds the condition `id` = model.id, which exists uses to locate the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has seventeen placeholders in the same order as ALL_COLUMN_PROPERTIES and
        // bindToInsertStatement, so the two must change together.
        return "INSERT INTO `Exam`(`id`,`t_id`,`zhangjieid`,`fatherid`,`typeid`,`typename`,`topquestion`,`question`,`sel_a`,`sel_b`,`sel_c`,`sel_d`,`explain`,`answer`,`studentAnswer`,`flag`,`shoucang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing once the table exists. `id` is the
        // single primary key, which is the key that update, delete and exists use.
        return "CREATE TABLE IF NOT EXISTS `Exam`(`id` INTEGER, `t_id` INTEGER, `zhangjieid` INTEGER, `fatherid` INTEGER, `typeid` INTEGER, `typename` TEXT, `topquestion` TEXT, `question` TEXT, `sel_a` TEXT, `sel_b` TEXT, `sel_c` TEXT, `sel_d` TEXT, `explain` TEXT, `answer` TEXT, `studentAnswer` INTEGER, `flag` INTEGER, `shoucang` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Exam` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Returns the name already in backticks so it can be placed directly into SQL text.
        return "`Exam`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The trailing WHERE placeholder is parameter 18, so changing the column list means
        // renumbering bindToUpdateStatement.
        return "UPDATE `Exam` SET `id`=?,`t_id`=?,`zhangjieid`=?,`fatherid`=?,`typeid`=?,`typename`=?,`topquestion`=?,`question`=?,`sel_a`=?,`sel_b`=?,`sel_c`=?,`sel_d`=?,`explain`=?,`answer`=?,`studentAnswer`=?,`flag`=?,`shoucang`=? WHERE `id`=?";
    }
    }
