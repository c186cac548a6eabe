// A small stand-in for DBFlow 4, written for this project: only what its code calls.
package com.raizlabs.android.dbflow.structure;

/**
 * Base class of the models. The project reads and writes rows only through SQLite queries, so
 * nothing is needed here.
 */
public class BaseModel {
}
