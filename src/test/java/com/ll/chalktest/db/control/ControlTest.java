/*
 * Checks the database-layer rules that the screens depend on, using IndexControl, ExamControl and
 * ContentControl directly on the shipped data. Each test either only reads, or writes marks,
 * answers and reached counts and then reads them back through the same queries the screens use.
 * Unknown ids such as 99999 are passed to the update calls to show that they change no row and
 * that the related getters return null.
 */
package com.ll.chalktest.db.control;

import com.ll.chalktest.db.model.Content;
import com.ll.chalktest.db.model.Exam;
import com.ll.chalktest.db.model.Index;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The database rules the screens rest on, on the shipped data after the Application's start. */
@RunWith(RobolectricTestRunner.class)
public class ControlTest {

    /** Chapters are the fatherclassid-1 rows, a chapter's sections hold its num, a section's questions its num. */
    @Test
    public void chaptersSectionsAndQuestions() {
        List<Index> chapters = IndexControl.getMainIndex();
        // There are exactly four chapters, each with three sections; the question counts must add
        // up at both levels.
        assertEquals(Arrays.asList(100, 200, 300, 400), zhangjieids(chapters));
        for (Index chapter : chapters) {
            List<Index> sections = IndexControl.getItemIndex(chapter.zhangjieid);
            assertEquals(3, sections.size());
            int total = 0;
            for (Index section : sections) {
                assertEquals(chapter.zhangjieid, section.fatherclassid);
                List<Exam> questions = ExamControl.getList(section.zhangjieid);
                assertEquals(section.num, questions.size());
                for (Exam e : questions) {
                    assertEquals(section.zhangjieid, (int) e.zhangjieid);
                }
                total += section.num;
            }
            assertEquals(chapter.num, total);
        }
        // 4001 is not a chapter row, yet its num still matches its question count.
        Index past = IndexControl.getIndexByzhangjieId(4001);
        assertNotEquals(1, past.fatherclassid);
        assertEquals(past.num, ExamControl.getList(4001).size());
        assertNull(IndexControl.getIndexByzhangjieId(9999));
    }

    /** Daily practice draws from at least 1000 questions, all with ids below 1100. */
    @Test
    public void dailyPracticePool() {
        List<Exam> all = ExamControl.getList();
        assertTrue(all.size() >= 1000);
        for (Exam e : all) {
            assertTrue(e.id < 1100);
        }
    }

    /** Wrong-book and favourite marks are counted apart, per section and in all; unmarking and unknown ids count right. */
    @Test
    public void marksAndTheirCounts() {
        // Ids 5 and 6 fall in section 101 and 81 in section 102; the 99999 updates must not add to
        // any count.
        ExamControl.updateCuoti(1, 5);
        ExamControl.updateCuoti(1, 6);
        ExamControl.updateCuoti(1, 81);
        ExamControl.updateShoucang(1, 7);
        ExamControl.updateCuoti(1, 99999);
        ExamControl.updateShoucang(1, 99999);

        // Wrong-book marks and favourites are counted separately: 3 and 1.
        assertEquals(3, ExamControl.getCountByFlag(1));
        assertEquals(1, ExamControl.getCountByShoucang(1));
        assertEquals(2, ExamControl.getCuoti(1, 101));
        assertEquals(1, ExamControl.getCuoti(1, 102));
        assertEquals(1, ExamControl.getShoucang(1, 101));
        assertEquals(0, ExamControl.getShoucang(1, 102));
        // getList(section, 1) returns the wrong-book questions and getList(section, 2) the
        // favourites, in id order.
        assertEquals(Arrays.asList(5, 6), ids(ExamControl.getList(101, 1)));
        assertEquals(Arrays.asList(7), ids(ExamControl.getList(101, 2)));

        ExamControl.updateCuoti(0, 6);
        ExamControl.updateShoucang(0, 7);
        assertEquals(2, ExamControl.getCountByFlag(1));
        // Of the 1050 rows counted by flag, 5 and 81 remain marked after 6 is cleared, so 1048
        // read 0.
        assertEquals(1050 - 2, ExamControl.getCountByFlag(0));
        assertEquals(0, ExamControl.getCountByShoucang(1));
        assertEquals(Arrays.asList(5), ids(ExamControl.getList(101, 1)));
    }

    /** A mark or an answer written on one screen is read back by the next one's query. */
    @Test
    public void changesSurviveRereading() {
        // An unanswered question holds -1.
        assertEquals(-1, (int) ExamControl.getExam(10).studentAnswer);
        ExamControl.updateSelect(2, 10);
        ExamControl.updateShoucang(1, 10);
        ExamControl.updateCuoti(1, 11);
        ExamControl.updateSelect(3, 99999);

        Exam again = ExamControl.getExam(10);
        assertEquals(2, (int) again.studentAnswer);
        assertEquals(1, (int) again.shoucang);
        // The wrong-book mark went to id 11, so id 10's flag stays 0.
        assertEquals(0, (int) again.flag);
        List<Exam> section = ExamControl.getList(101);
        // The section list is ordered by id from 1, so index 9 is id 10 and index 10 is id 11.
        assertEquals(2, (int) section.get(9).studentAnswer);
        assertEquals(-1, (int) section.get(10).studentAnswer);
        assertEquals(1, (int) section.get(10).flag);
        assertNull(ExamControl.getExam(99999));
    }

    /** A section's reached question (by row id) sums into its chapter's done count and the total. */
    @Test
    public void reachedCounts() {
        // At the start no section has a reached count.
        assertEquals(0, IndexControl.selectLastNum());
        List<Index> sections = IndexControl.getItemIndex(200);
        // updateLastNum takes the section's row id, not its zhangjieid; chapter 200 sums to 5 + 3
        // = 8, chapter 100 has 4, and the total is 12.
        IndexControl.updateLastNum(sections.get(0).id, 5);
        IndexControl.updateLastNum(sections.get(1).id, 3);
        IndexControl.updateLastNum(IndexControl.getIndexByzhangjieId(101).id, 4);

        assertEquals(8, IndexControl.selectLastNum(200));
        assertEquals(4, IndexControl.selectLastNum(100));
        assertEquals(0, IndexControl.selectLastNum(300));
        assertEquals(12, IndexControl.selectLastNum());
    }

    /** Materials are listed by kind_scd; 指导 under the first-level category asked for; a quote in a value matches nothing and breaks nothing. */
    @Test
    public void materialsByCategory() {
        List<Content> words = ContentControl.getContentList("言语");
        assertEquals(3, words.size());
        for (Content c : words) {
            assertEquals("言语", c.kind_scd);
        }
        // The two-argument form filters on kind_fst and kind_scd together, so 指导 under 申论资料 is
        // empty.
        List<Content> guides = ContentControl.getContentList("行测资料", "指导");
        assertEquals(2, guides.size());
        for (Content c : guides) {
            assertEquals("指导", c.kind_scd);
            assertEquals("行测资料", c.kind_fst);
        }
        assertTrue(ContentControl.getContentList("申论资料", "指导").isEmpty());

        // A value containing a quote matches no row, and the plain query that follows still
        // returns 3, so the table is unchanged.
        assertTrue(ContentControl.getContentList("言语' OR '1'='1").isEmpty());
        assertTrue(ContentControl.getContentList("行测资料", "指导' --").isEmpty());
        assertEquals(3, ContentControl.getContentList("言语").size());
    }

    /**
     * Keeps the list order, so the equality checks above also check ordering.
     */
    private static List<Integer> ids(List<Exam> exams) {
        List<Integer> ids = new ArrayList<>();
        for (Exam e : exams) {
            ids.add(e.id);
        }
        return ids;
    }

    private static List<Integer> zhangjieids(List<Index> rows) {
        List<Integer> ids = new ArrayList<>();
        for (Index i : rows) {
            ids.add(i.zhangjieid);
        }
        return ids;
    }
}
