package elmeren;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

public class ExportReferences {

  /**
   * text is searched for the categories whose letters are in input (see ExportRefMenu), and the
   * references found are written into run, a run of para.
   */
  public ExportReferences(String text, XWPFParagraph para, XWPFRun run, String input) {
    this.text = text;
    this.run = run;
    this.input = input;
  }

  /**
   * For each chosen category, in letter order a to o, writes "label: count" and then each
   * reference, in text order, each on its own line, and adds "label: count" to the list and the
   * count to the total.
   */
  public void Allreferences() {
    for (int i = 0; i < LETTERS.length(); i++) {
      if (input.indexOf(LETTERS.charAt(i)) != -1) {
        ArrayList<String> found = new ArrayList<String>();
        Matcher m = PATTERNS[i].matcher(text);
        while (m.find()) {
          found.add(m.group());
        }
        run.setText(LABELS[i] + ": " + found.size());
        run.addBreak();
        for (String reference : found) {
          run.setText(reference);
          run.addBreak();
        }
        list.add(LABELS[i] + ": " + found.size());
        sumALL += found.size();
      }
    }
  }

  public ArrayList<String> getList() {
    return list;
  }

  public int getSumALL() {
    return sumALL;
  }

  /**
   * The Results window's height: 200 pixels and 20 for each line of the list.
   */
  public int getHeight() {
    return 200 + 20 * list.size();
  }

  /**
   * A reference is its word as a whole word, together with the prefix standing right before it.
   */
  private static Pattern reference(String prefix, String word) {
    return Pattern.compile("(?<!\\w)(?:" + prefix + ")?(?:" + word + ")(?!\\w)", Pattern.UNICODE_CHARACTER_CLASS);
  }

  // "άρθρο 281 ", "άρθρα 914, 932 ", "άρθρο 6 παρ. 1 της "
  private static final String ARTICLE = "(?:άρθρο|άρθρα|Άρθρο|άρθ\\.|αρθ\\.)\\s*\\d+(?:\\s*(?:,|-|και|παρ\\.|εδ\\.)\\s*\\d+)*\\s+(?:(?:του|της)\\s+)?";
  // "123/2015 απόφαση του "
  private static final String DECISION = "\\d+/\\d+\\s+(?:απόφαση\\s+)?(?:του\\s+)?";

  private static final String LETTERS = "abcdefghijklmno";
  private static final String[] LABELS = {"Συντ.", "ΣΔΟΕ", "ΚΠολΔ", "ΑΚ", "ΔΣΑΠΔ", "ΕΣΔΑ", "ΠΚ", "ΚΠΔ",
    "Ν.", "ν.δ", "Δικαστηρίου", "Πλημ/κείου", "Εφετείου", "Πρωτοδικείου", "Συμβάσεως"};
  private static final Pattern[] PATTERNS = {
    reference(ARTICLE, "Συντ\\."),
    reference(ARTICLE, "ΣΔΟΕ"),
    reference(ARTICLE, "ΚΠολΔ"),
    reference(ARTICLE, "ΑΚ"),
    reference(ARTICLE, "ΔΣΑΠΔ"),
    reference(ARTICLE, "ΕΣΔΑ"),
    reference(ARTICLE, "ΠΚ"),
    reference(ARTICLE, "ΚΠΔ"),
    reference(ARTICLE, "[νΝ]\\.\\s*\\d+/\\d+"),
    reference(ARTICLE, "(?:ν\\.δ\\.|Ν\\.Δ\\.)\\s*\\d+/\\d+"),
    reference(DECISION, "Δικαστηρίου"),
    reference(DECISION, "Πλημ/κείου|Πλημμελειοδικείου"),
    reference(DECISION, "Εφετείου"),
    reference(DECISION, "Πρωτοδικείου"),
    reference(ARTICLE, "Συμβάσεως")};

  private String text;
  private XWPFRun run;
  private String input;
  private ArrayList<String> list = new ArrayList<String>();
  private int sumALL;
}
