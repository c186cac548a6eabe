/*
 * Adapter that maps Content objects to and from the SQLite `Content` table. The static Property
 * fields name each column for query building, such as ContentControl's where clauses. The bind
 * methods copy model fields into statement placeholders in the column order of the SQL strings
 * below, and loadFromCursor copies a result row back into a model. The clause on id is the primary
 * key used by exists, update and delete.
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

public final class Content_Table extends ModelAdapter<Content> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(Content.class, "id");

  public static final Property<String> kind_fst = new Property<>(Content.class, "kind_fst");

  public static final Property<String> kind_scd = new Property<>(Content.class, "kind_scd");

  public static final Property<String> title = new Property<>(Content.class, "title");

  public static final Property<String> content = new Property<>(Content.class, "content");

  /**
   * The order here matches the column order of the insert and create queries.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, kind_fst, kind_scd, title, content};

  public Content_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Content> getModelClass() {
    return Content.class;
  }

  @Override
  public final Content newInstance() {
    return new Content();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is wrapped in backticks when it is not already, so "id" and "`id`" reach the same
    // case; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`kind_fst`": {
        return kind_fst;
      }
      case "`kind_scd`": {
        return kind_scd;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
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
  public final void bindToInsertValues(ContentValues values, Content model) {
    values.put("`id`", model.id);
    values.put("`kind_fst`", model.kind_fst);
    values.put("`kind_scd`", model.kind_scd);
    values.put("`title`", model.title);
    values.put("`content`", model.content);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Content model, int start) {
    // start shifts the placeholders so these five values can follow earlier bound parameters. With
    // start 0, id goes to placeholder 1 and content to placeholder 5.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.kind_fst);
    statement.bindStringOrNull(3 + start, model.kind_scd);
    statement.bindStringOrNull(4 + start, model.title);
    statement.bindStringOrNull(5 + start, model.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Content model) {
    // Placeholders 1 to 5 fill the SET list of the update query, and placeholder 6 fills its WHERE
    // `id`=?, so id is bound twice.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.kind_fst);
    statement.bindStringOrNull(3, model.kind_scd);
    statement.bindStringOrNull(4, model.title);
    statement.bindStringOrNull(5, model.content);
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Content model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Content model) {
    // The OrDefault getters return a default value (0 for the int, null for strings) when the
    // column is missing or null.
    model.id = cursor.getIntOrDefault("id");
    model.kind_fst = cursor.getStringOrDefault("kind_fst");
    model.kind_scd = cursor.getStringOrDefault("kind_scd");
    model.title = cursor.getStringOrDefault("title");
    model.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final boolean exists(Content model, DatabaseWrapper wrapper) {
    // Runs a count for this id and reports whether it is above zero.
    return SQLite.selectCountOf()
    .from(Content.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Content model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The placeholder order must match positions 1 to 5 in bindToInsertStatement.
    return "INSERT INTO `Content`(`id`,`kind_fst`,`kind_scd`,`title`,`content`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The table is created only when absent, with id as its primary key.
    return "CREATE TABLE IF NOT EXISTS `Content`(`id` INTEGER, `kind_fst` TEXT, `kind_scd` TEXT, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Content` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Content`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET also writes id, with the same value used in WHERE, so the row keeps its key.
    return "UPDATE `Content` SET `id`=?,`kind_fst`=?,`kind_scd`=?,`title`=?,`content`=? WHERE `id`=?";
  }
}
