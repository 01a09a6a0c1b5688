/*
 * Shows the export result in a window: a title, one label per "label: count" line, the total, and
 * a read-only scrolling area with the whole text of the exported document. The caller sets doc,
 * list, sumALL and height through the setters and then calls main. main queues initComponents and
 * setVisible on the event dispatch thread. The form reads those four fields only at that point, so
 * all of them must be set before main, and list must not be null.
 */
package elmeren;

import java.util.ArrayList;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class ExportRefResults extends javax.swing.JFrame {

  /**
   * The form is built in main, from the values set before it.
   */
  private void initComponents() {

    jLabel1 = new javax.swing.JLabel();
    TotalLabel = new javax.swing.JLabel();
    jScrollPane1 = new javax.swing.JScrollPane();
    ReferencesArea = new javax.swing.JTextArea();

    // As in the menu, closing this window from its title bar ends the whole JVM.
    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

    jLabel1.setFont(new java.awt.Font("Trebuchet MS", 1, 18)); // NOI18N
    jLabel1.setText("Results");

    TotalLabel.setFont(new java.awt.Font("Trebuchet MS", 1, 12)); // NOI18N
    // The total is read once, when the form is built; a later setSumALL does not update this
    // label.
    TotalLabel.setText("Total: " + sumALL);

    ReferencesArea.setEditable(false);
    // The area repeats the full export, reference lines included, while the labels above give only
    // the counts.
    ReferencesArea.setText(new XWPFWordExtractor(doc).getText());
    jScrollPane1.setViewportView(ReferencesArea);

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // One left-aligned column: the title, each list label, the total and the scroll pane all go
    // into this group.
    javax.swing.GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jLabel1);
    javax.swing.GroupLayout.SequentialGroup vertical = layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(jLabel1);
    // Each line of the list, "label: count", gets a label of its own.
    for (String line : list) {
      javax.swing.JLabel listLabel = new javax.swing.JLabel(line);
      listLabel.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
      // GroupLayout needs every component in both a horizontal and a vertical group, so each label
      // is added to both.
      horizontal.addComponent(listLabel);
      vertical.addComponent(listLabel);
    }
    layout.setHorizontalGroup(
      layout.createSequentialGroup()
      .addContainerGap()
      .addGroup(horizontal
        .addComponent(TotalLabel)
        .addComponent(jScrollPane1))
      .addContainerGap()
    );
    layout.setVerticalGroup(
      vertical
      .addComponent(TotalLabel)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jScrollPane1)
      .addContainerGap()
    );

    // The width is fixed and the height comes from setHeight; for three list lines
    // ExportReferences.getHeight gives 200 + 20 × 3 = 260, which the menu test expects.
    setSize(541, height);
  }

  public void setDoc(XWPFDocument doc) {
    this.doc = doc;
  }

  public void setList(ArrayList<String> list) {
    this.list = list;
  }

  public void setSumALL(int sumALL) {
    this.sumALL = sumALL;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  /**
   * Builds and shows this frame on the event dispatch thread.
   */
  public void main() {
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        initComponents();
        setVisible(true);
      }
    });
  }

  private XWPFDocument doc;
  private ArrayList<String> list;
  private int sumALL;
  private int height;

  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel TotalLabel;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JTextArea ReferencesArea;
}
