/*
 * Checks the fixed point-page texts in PointRuleTexts by their layout and by the arithmetic inside
 * them, without comparing whole strings. Each test reads a text, cuts it into paragraphs, lines or
 * regex matches, and asserts on the pieces; number and items are the shared helpers that do the
 * cutting.
 */
package com.lorberex.shoppingguide.page.point.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class PointRuleTextsTest {

    @Test
    public void shareRewardTextTakesExactlyOneValue() {
        String text = String.format(PointRuleTexts.shareRewardText, "15");

        assertNotEquals(PointRuleTexts.shareRewardText, text);
        // replace swaps every "%s", so this equality holds only when "%s" is the template's single
        // placeholder.
        assertEquals(PointRuleTexts.shareRewardText.replace("%s", "15"), text);
        assertFalse(text.contains("%"));
    }

    @Test
    public void usablePointsExampleIsConsistent() {
        String guide = PointRuleTexts.usablePointsGuide;
        int pointsPerRate = number(guide, "(\\d+)积分=\\d+元");
        int yuanPerRate = number(guide, "\\d+积分=(\\d+)元");
        int exchangeMinimum = number(guide, "(\\d+)积分起兑");
        int withdrawalMinimum = number(guide, "最低提现额度为(\\d+)元");
        int points = number(guide, "账户内有(\\d+)积分");
        int exchanged = number(guide, "可以兑换(\\d+)元");
        int mostWithdrawable = number(guide, "最高可提现(\\d+)元");

        // Cross-multiplying avoids integer division: at 100 points to 1 yuan, 500 points must
        // exchange for 5 yuan, since 500*1 equals 5*100.
        assertEquals(points * yuanPerRate, exchanged * pointsPerRate);
        assertTrue(points >= exchangeMinimum);
        assertTrue(exchanged >= withdrawalMinimum);
        assertEquals(exchanged, mostWithdrawable);
    }

    @Test
    public void faqParagraphsPairEachQuestionWithItsAnswer() {
        String[] paragraphs = PointRuleTexts.pointsFaq.split("\n\n");
        int questions = 0;
        for (String paragraph : paragraphs) {
            assertFalse(paragraph.isBlank());
            if (paragraph.startsWith("Q：")) {
                questions++;
                // A question paragraph with no second line makes index 1 throw, so the test errors
                // instead of failing this assertion.
                assertTrue(paragraph, paragraph.split("\n")[1].startsWith("A："));
            }
        }
        assertTrue(questions > 0);
        // The -1 limit keeps trailing empty pieces, so pieces minus one counts every "Q：", and
        // each one must open its own paragraph.
        assertEquals(PointRuleTexts.pointsFaq.split("Q：", -1).length - 1, questions);
    }

    @Test
    public void hintsHoldTitlesAndItems() {
        for (String hint : Arrays.asList(PointRuleTexts.totalShareCountHint,
                PointRuleTexts.monthlyShareCountHint, PointRuleTexts.cumulativePointsHint)) {
            // The limit of 2 keeps the whole body after the title; a one-line hint makes lines[1]
            // throw.
            String[] lines = hint.split("\n", 2);
            assertTrue(hint, lines[0].endsWith("："));
            assertFalse(hint, lines[1].isBlank());
        }

        String[] sources = items(PointRuleTexts.inviteSourceHint);
        assertEquals(2, sources.length);
        for (int i = 0; i < sources.length; i++) {
            assertTrue(sources[i], sources[i].startsWith((i + 1) + ". "));
        }

        String[] counts = items(PointRuleTexts.inviteUserCountHint);
        assertEquals(3, counts.length);
        for (String count : counts) {
            assertTrue(count, count.matches("[^：]+：.+"));
        }
    }

    private static int number(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // The regex is the failure message, so a missing match names the pattern.
        assertTrue(regex, matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    private static String[] items(String hint) {
        // Stripping first and splitting on runs of newlines drops blank lines, so no item is
        // empty.
        return hint.strip().split("\n+");
    }
}
