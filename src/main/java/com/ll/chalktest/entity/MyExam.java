/*
 * Exam subtype that adds no fields or methods, so it behaves exactly like Exam.
 */
package com.ll.chalktest.entity;

import com.ll.chalktest.db.model.Exam;

public class MyExam extends Exam {

}
