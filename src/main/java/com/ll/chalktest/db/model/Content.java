/*
 * DBFlow model for one Content row in the test database, keyed by id. ContentControl filters on
 * the kind_fst and kind_scd columns, and title and content hold text. Being Serializable, an
 * instance can be put into an Intent or Bundle.
 */
package com.ll.chalktest.db.model;

import com.ll.chalktest.db.database.TestDataBase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = TestDataBase.class)
public class Content extends BaseModel implements Serializable {
    @PrimaryKey
    @Column
    public int id;

    @Column
    public String kind_fst;

    @Column
    public String kind_scd;

    @Column
    public String title;

    @Column
    public String content;

    @Override
    public String toString() {
        return "Content{" +
                "id=" + id +
                ", kind_fst='" + kind_fst + '\'' +
                ", kind_scd='" + kind_scd + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
