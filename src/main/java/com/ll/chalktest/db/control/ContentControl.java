/*
 * Static DBFlow queries over Content rows: every row, rows matching kind_scd, or rows matching
 * both kind_scd and kind_fst.
 */
package com.ll.chalktest.db.control;

import com.ll.chalktest.db.model.Content;
import com.ll.chalktest.db.model.Content_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ContentControl {

    public static List<Content> getContentList(){
        return SQLite.select().from(Content.class).queryList();
    }

    public static List<Content> getContentList(String kind_scd){
        return SQLite.select().from(Content.class).where(Content_Table.kind_scd.eq(kind_scd)).queryList();
    }
    public static List<Content> getContentList(String kind_fst,String kind_scd){
        // Several conditions in one where call are joined with AND, so a row must match both
        // values.
        return SQLite.select().from(Content.class).where(Content_Table.kind_scd.eq(kind_scd),Content_Table.kind_fst.eq(kind_fst)).queryList();
    }
}
