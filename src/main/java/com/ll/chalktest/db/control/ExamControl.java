/*
 * Static DBFlow reads and writes on the Exam table, filtered by zhangjieid, flag, shoucang or id.
 * Each update changes one column of the row with the given id and changes nothing if no row has
 * that id. Each count method loads the matching rows and returns the list size.
 */
package com.ll.chalktest.db.control;

import com.ll.chalktest.db.model.Exam;
import com.ll.chalktest.db.model.Exam_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ExamControl {
    //获取试题
    public static List<Exam> getList(int zhangjieID){
        return SQLite.select().from(Exam.class).where(Exam_Table.zhangjieid.eq(zhangjieID)).queryList();
    }
    /**
     * Only flag 1 filters on flag = 1. Any other value filters on shoucang = 1 instead, so
     * getList(3, 2) returns the rows of zhangjieid 3 whose shoucang is 1.
     */
    public static List<Exam> getList(int zhangjieID,int flag){
        if(flag == 1)
        return SQLite.select().from(Exam.class).where(Exam_Table.zhangjieid.eq(zhangjieID),Exam_Table.flag.eq(1)).queryList();
        else return SQLite.select().from(Exam.class).where(Exam_Table.zhangjieid.eq(zhangjieID),Exam_Table.shoucang.eq(1)).queryList();
    }
    public static List<Exam> getList() {
        // Only rows with an id below 1100 are returned.
        return SQLite.select().from(Exam.class).where(Exam_Table.id.lessThan(1100)).queryList();
    }
    //获取错题数量
    public static int getCountByFlag(int flag){
        return SQLite.select().from(Exam.class).where(Exam_Table.flag.eq(flag)).queryList().size();
    }
    public static int getCountByShoucang(int shoucang){
        return SQLite.select().from(Exam.class).where(Exam_Table.shoucang.eq(shoucang)).queryList().size();
    }

    public static void updateCuoti(int flag,int ID){
        SQLite.update(Exam.class).set(Exam_Table.flag.eq(flag)).where(Exam_Table.id.eq(ID)).execute();
    }

    public static void updateShoucang(int shoucang,int ID){
        SQLite.update(Exam.class).set(Exam_Table.shoucang.eq(shoucang)).where(Exam_Table.id.eq(ID)).execute();
    }

    public static Exam getExam(int ID){
        // querySingle gives null when no row has this id.
        return SQLite.select().from(Exam.class).where(Exam_Table.id.eq(ID)).querySingle();
    }

    public static void updateSelect(int select,int ID){
        // The select value is stored in the studentAnswer column.
        SQLite.update(Exam.class).set(Exam_Table.studentAnswer.eq(select)).where(Exam_Table.id.eq(ID)).execute();
    }

    public static int getCuoti(int flag,int zhangjieID){
        // Counts rows that match both values, for example flag 1 within zhangjieid 3.
        return SQLite.select().from(Exam.class).where(Exam_Table.flag.eq(flag),Exam_Table.zhangjieid.eq(zhangjieID)).queryList().size();
    }
    public static int getShoucang(int shoucang,int zhangjieID){
        return SQLite.select().from(Exam.class).where(Exam_Table.shoucang.eq(shoucang),Exam_Table.zhangjieid.eq(zhangjieID)).queryList().size();
    }
}
