/*
 * Holds one row of the `Index` table as public fields, which Index_Table reads and writes
 * directly. Because the class is Serializable, a whole row can be passed as one object.
 */
package com.ll.chalktest.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Index extends BaseModel implements Serializable {
    public int id;
    public int zhangjieid;
    public int fatherclassid;
    public String title;
    public int num;
    /**
     * The int fields above read 0 from a NULL column, but lastnum is an Integer and can hold null.
     */
    public Integer lastnum;

    @Override
    public String toString() {
        return "Index{" +
                "id=" + id +
                ", zhangjieid=" + zhangjieid +
                ", fatherclassid=" + fatherclassid +
                ", title='" + title + '\'' +
                ", num=" + num +
                ", lastnum=" + lastnum +
                '}';
    }
}
