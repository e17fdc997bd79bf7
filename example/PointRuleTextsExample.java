import com.lorberex.shoppingguide.page.point.text.PointRuleTexts;

/**
 * Prints the points pages' texts as a points page would show them. The one argument is the points
 * earned per share, filled into the share-reward rules.
 */
public class PointRuleTextsExample {

    public static void main(String[] args) {
        print("Points FAQ", PointRuleTexts.pointsFaq);
        print("Usable points", PointRuleTexts.usablePointsGuide);
        print("Share reward", String.format(PointRuleTexts.shareRewardText, args[0]));
        print("Total shares hint", PointRuleTexts.totalShareCountHint);
        print("Monthly shares hint", PointRuleTexts.monthlyShareCountHint);
        print("Cumulative points hint", PointRuleTexts.cumulativePointsHint);
        print("Invite source hint", PointRuleTexts.inviteSourceHint);
        print("Invited users hint", PointRuleTexts.inviteUserCountHint);
    }

    private static void print(String label, String text) {
        System.out.println("== " + label + " ==");
        System.out.println(text);
        System.out.println();
    }
}
