/*
 * DBFlow model for one Exam row in the test database, keyed by id. ExamControl selects rows by
 * zhangjieid and changes studentAnswer, flag and shoucang through single-column updates, so those
 * three hold state that changes per row while the other columns stay as loaded. Every column is a
 * boxed type or String, so any of them can be null.
 */
package com.ll.chalktest.db.model;

import com.ll.chalktest.db.database.TestDataBase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = TestDataBase.class)
public class Exam extends BaseModel implements Serializable {
    @PrimaryKey
    @Column
    public Integer id;

    @Column
    public Integer t_id;

    @Column
    public Integer zhangjieid;

    @Column
    public Integer fatherid;

    @Column
    public Integer typeid;

    @Column
    public String typename;

    @Column
    public String topquestion;

    @Column
    public String question;

    @Column
    public String sel_a;

    @Column
    public String sel_b;

    @Column
    public String sel_c;

    @Column
    public String sel_d;

    @Column
    public String explain;

    @Column
    public String answer;

    @Column
    public Integer studentAnswer;

    @Column
    public Integer flag;

    @Column
    public Integer shoucang;

    @Override
    public String toString() {
        return "Exam{" +
                "id=" + id +
                ", t_id=" + t_id +
                ", zhangjieid=" + zhangjieid +
                ", fatherid=" + fatherid +
                ", typeid=" + typeid +
                ", typename='" + typename + '\'' +
                ", topquestion='" + topquestion + '\'' +
                ", question='" + question + '\'' +
                ", sel_a='" + sel_a + '\'' +
                ", sel_b='" + sel_b + '\'' +
                ", sel_c='" + sel_c + '\'' +
                ", sel_d='" + sel_d + '\'' +
                ", explain='" + explain + '\'' +
                ", answer='" + answer + '\'' +
                ", studentAnswer=" + studentAnswer +
                ", flag=" + flag +
                ", shoucang=" + shoucang +
                '}';
    }
}
