/*
 * Static DBFlow queries on the Index table, selected by fatherclassid, zhangjieid or id. Other
 * methods write the lastnum column and add it up, either for one fatherclassid or over the whole
 * table.
 */
package com.ll.chalktest.db.control;

import com.ll.chalktest.db.model.Index;
import com.ll.chalktest.db.model.Index_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class IndexControl {

    public static List<Index> getMainIndex(){
        // Same query as getItemIndex(1).
        return SQLite.select().from(Index.class).where(Index_Table.fatherclassid.eq(1)).queryList();
    }

    public static List<Index> getItemIndex(int fatherID){
        return SQLite.select().from(Index.class).where(Index_Table.fatherclassid.eq(fatherID)).queryList();
    }

    public static Index getIndex(int fatherID){
        // querySingle returns one of the rows with this fatherclassid, or null when none matches.
        return SQLite.select().from(Index.class).where(Index_Table.fatherclassid.eq(fatherID)).querySingle();
    }

    public static Index getIndexByzhangjieId(int zhangjieID){
        return SQLite.select().from(Index.class).where(Index_Table.zhangjieid.eq(zhangjieID)).querySingle();
    }

    public static void updateLastNum(int ID,int lastnum){
        SQLite.update(Index.class).set(Index_Table.lastnum.eq(lastnum)).where(Index_Table.id.eq(ID)).execute();
    }


    public static int selectLastNum(int fatherID){
        // With no matching rows the sum stays 0. With lastnum values 2, 5 and 0 it returns 7.
        List<Index> list= SQLite.select().from(Index.class).where(Index_Table.fatherclassid.eq(fatherID)).queryList();
        int sum = 0;
        for(Index i : list){
            sum+=i.lastnum;
        }
        return sum;
    }
    public static int selectLastNum(){
        // Same sum taken over every Index row.
        List<Index> list= SQLite.select().from(Index.class).queryList();
        int sum = 0;
        for(Index i : list){
            sum+=i.lastnum;
        }
        return sum;
    }
}
