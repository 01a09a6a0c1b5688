/*
 * Shows a Swing options window where the user picks a Word file and ticks any of fifteen option
 * checkboxes, then runs the reference extraction and opens a results window. Each option checkbox
 * adds or removes its own letter in the shared string input, and Select All overwrites that
 * string. Pressing Next passes input and the file's extracted text to ExportReferences, which
 * fills a paragraph of a new XWPFDocument. The expected order is Open (which sets path), then the
 * checkbox choices, then Next, and Next does nothing until a path is set. On success the document,
 * list, total and height go to ExportRefResults and this window is disposed; on failure a dialog
 * is shown and the window stays open for another try.
 */
package elmeren;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

/**
 * The frame keeps its state in two strings: input, written by the constructor and the checkbox
 * handlers, and path, written only by the Open handler. Both are read together when Next is
 * pressed.
 */
public class ExportRefMenu extends javax.swing.JFrame {

  /**
   * Creates new form ExportRefMenu
   */
  public ExportRefMenu() {
    Toolkit.getDefaultToolkit().createImage("Blueprint border.jpg");
    ImageIcon imgbackground = new ImageIcon();
    // new ImageIcon(String) resolves the file name against the process working directory, so
    // starting the program from another directory loses the picture.
    imgbackground.setImage(scaleImage(541, 300,"Blueprint border.jpg"));
    // Replacing the content pane with this label before initComponents means the GroupLayout built
    // there is installed on the label, so every control sits on top of the background picture.
    // Swapping these two calls would put the controls on the default pane, which setContentPane
    // would then throw away.
    setContentPane(new JLabel(imgbackground)); 
    initComponents();
    // input must be non-null before any checkbox is clicked, because every handler calls contains,
    // indexOf or replace on it. initComponents only registers listeners, so assigning it here,
    // after that call, is still early enough.
    input="";
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    jFileChooserSS = new javax.swing.JFileChooser();
    Sunt = new javax.swing.JCheckBox();
    Sdoe = new javax.swing.JCheckBox();
    KPolD = new javax.swing.JCheckBox();
    DSAPD = new javax.swing.JCheckBox();
    ESDA = new javax.swing.JCheckBox();
    PK = new javax.swing.JCheckBox();
    KPD = new javax.swing.JCheckBox();
    N = new javax.swing.JCheckBox();
    ND = new javax.swing.JCheckBox();
    Dikastirioy = new javax.swing.JCheckBox();
    Plhm = new javax.swing.JCheckBox();
    Efet = new javax.swing.JCheckBox();
    Prot = new javax.swing.JCheckBox();
    ESumv = new javax.swing.JCheckBox();
    SelectAll = new javax.swing.JCheckBox();
    CloseButton = new javax.swing.JButton();
    NextButton = new javax.swing.JButton();
    ΑΚ = new javax.swing.JCheckBox();
    jLabel2 = new javax.swing.JLabel();
    OpenFileButton = new javax.swing.JButton();
    jLabel3 = new javax.swing.JLabel();

    // Closing the window through its title bar ends the whole JVM, including any other window this
    // program opened.
    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

    // Font style 0 is Font.PLAIN. Every option box gets this font except ΑΚ, which, like the Open
    // button, keeps the look-and-feel default.
    Sunt.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Sunt.setText("Συντ.");
    // Each control gets its own listener that forwards to the matching handler. The handler reads
    // isSelected after the click has already toggled the box.
    Sunt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        SuntActionPerformed(evt);
      }
    });

    Sdoe.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Sdoe.setText("ΣΔΟΕ");
    Sdoe.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        SdoeActionPerformed(evt);
      }
    });

    KPolD.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    KPolD.setText("ΚΠολΔ");
    KPolD.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        KPolDActionPerformed(evt);
      }
    });

    DSAPD.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    DSAPD.setText("ΔΣΑΠΔ");
    DSAPD.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        DSAPDActionPerformed(evt);
      }
    });

    ESDA.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    ESDA.setText("ΕΣΔΑ");
    ESDA.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        ESDAActionPerformed(evt);
      }
    });

    PK.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    PK.setText("ΠΚ");
    PK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        PKActionPerformed(evt);
      }
    });

    KPD.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    KPD.setText("ΚΠΔ");
    KPD.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        KPDActionPerformed(evt);
      }
    });

    N.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    N.setText("Ν.");
    N.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        NActionPerformed(evt);
      }
    });

    ND.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    ND.setText("ν.δ");
    ND.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        NDActionPerformed(evt);
      }
    });

    Dikastirioy.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Dikastirioy.setText("Δικαστηρίου");
    Dikastirioy.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        DikastirioyActionPerformed(evt);
      }
    });

    Plhm.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Plhm.setText("Πλημ/κείου");
    Plhm.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        PlhmActionPerformed(evt);
      }
    });

    Efet.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Efet.setText("Εφετείου");
    Efet.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        EfetActionPerformed(evt);
      }
    });

    Prot.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    Prot.setText("Πρωτοδικείου");
    Prot.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        ProtActionPerformed(evt);
      }
    });

    ESumv.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    ESumv.setText("Συμβάσεως");
    ESumv.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        ESumvActionPerformed(evt);
      }
    });

    SelectAll.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    SelectAll.setText("Select All");
    SelectAll.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        SelectAllActionPerformed(evt);
      }
    });

    CloseButton.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    CloseButton.setText("Close");
    CloseButton.setMaximumSize(new java.awt.Dimension(95, 25));
    CloseButton.setPreferredSize(new java.awt.Dimension(100, 25));
    CloseButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        CloseButtonActionPerformed(evt);
      }
    });

    NextButton.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
    NextButton.setText("Next >>");
    NextButton.setMaximumSize(new java.awt.Dimension(95, 25));
    NextButton.setMinimumSize(new java.awt.Dimension(95, 25));
    NextButton.setPreferredSize(new java.awt.Dimension(100, 25));
    NextButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        NextButtonActionPerformed(evt);
      }
    });

    ΑΚ.setText("ΑΚ");
    ΑΚ.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        ΑΚActionPerformed(evt);
      }
    });

    jLabel2.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
    jLabel2.setText("Press Open for choose file :");

    OpenFileButton.setText("Open");
    OpenFileButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        OpenFileButtonActionPerformed(evt);
      }
    });

    // Style 1 is Font.BOLD, used only for the title.
    jLabel3.setFont(new java.awt.Font("Trebuchet MS", 1, 18)); // NOI18N
    jLabel3.setText("Options Menu");

    // GroupLayout requires every component it lays out to appear in both the horizontal and the
    // vertical group. A control added to only one of them makes layout fail with an
    // IllegalStateException.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // Horizontally there are three bands. The Next and Close pair is pushed to the right by a
    // zero-to-unbounded gap. The checkbox columns use a flexible gap before their third column to
    // absorb spare width. The left-aligned band holds the title (indented by 136), the Open row,
    // Select All and Plhm.
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addComponent(NextButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(Sunt)
              .addComponent(PK))
            .addGap(44, 44, 44)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(Sdoe)
              .addComponent(KPD)
              .addComponent(Efet))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
              .addComponent(N, javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(Prot, javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(KPolD, javax.swing.GroupLayout.Alignment.LEADING))
            .addGap(12, 12, 12)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(DSAPD)
              .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                  .addComponent(ND)
                  .addComponent(ESumv))
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                  .addComponent(ΑΚ)
                  .addComponent(ESDA)
                  .addComponent(Dikastirioy)))))
          .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(Plhm)
              .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addComponent(OpenFileButton, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE))
              .addComponent(SelectAll)
              .addGroup(layout.createSequentialGroup()
                .addGap(136, 136, 136)
                .addComponent(jLabel3)))
            .addGap(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // Vertically the option boxes form three baseline-aligned rows of five. Order inside a row
    // group does not set position: row one lists Sunt, Sdoe, DSAPD, ESDA, KPolD, but the
    // horizontal columns show it left to right as Sunt, Sdoe, KPolD, DSAPD, ESDA. The
    // 27-to-unbounded gap after the Open row takes up extra height.
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addGap(31, 31, 31)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(jLabel2)
          .addComponent(OpenFileButton))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
        .addComponent(SelectAll)
        .addGap(18, 18, 18)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(Sunt)
          .addComponent(Sdoe)
          .addComponent(DSAPD)
          .addComponent(ESDA)
          .addComponent(KPolD))
        .addGap(18, 18, 18)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(PK)
          .addComponent(KPD)
          .addComponent(N)
          .addComponent(ND)
          .addComponent(Dikastirioy))
        .addGap(18, 18, 18)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(Plhm)
          .addComponent(Efet)
          .addComponent(Prot)
          .addComponent(ESumv)
          .addComponent(ΑΚ))
        .addGap(40, 40, 40)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(NextButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addContainerGap())
    );

    pack();
  }// </editor-fold>//GEN-END:initComponents

  private void SuntActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SuntActionPerformed
    // Checking appends "a" only when it is absent, so repeated events never duplicate it, and
    // unchecking removes every copy. Because the letter goes to the end, the string keeps click
    // order: starting from "ab", unchecking and then rechecking Sunt gives "b" and then "ba".
    if( Sunt.isSelected())
    {
        if(!input.contains("a"))
        {
            input=input+"a";
        }
    }
    else
    {
        input=input.replace("a", "");
    }
  }//GEN-LAST:event_SuntActionPerformed

  private void SdoeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SdoeActionPerformed
     // Same rule with letter b; indexOf(...)==-1 is the same test as !contains.
     if( Sdoe.isSelected())
    {
        if(input.indexOf("b")==-1)
        {
            input=input+"b";
        }
    }
    else
    {
        input=input.replace("b", "");
    }
  }//GEN-LAST:event_SdoeActionPerformed

  private void KPolDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KPolDActionPerformed
    // The letter c is added and removed by the same rule as a and b.
    if( KPolD.isSelected())
    {
        if(input.indexOf("c")==-1)
        {
            input=input+"c";
        }
    }
    else
    {
        input=input.replace("c", "");
    }
  }//GEN-LAST:event_KPolDActionPerformed

  private void DSAPDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DSAPDActionPerformed
     // Unchecking this box after Select All removes e but leaves the Select All box checked. Next
     // uses input, not the Select All box, so the missing e is what counts.
     if( DSAPD.isSelected())
    {
        if(input.indexOf("e")==-1)
        {
            input=input+"e";
        }
    }
    else
    {
        input=input.replace("e", "");
    }
  }//GEN-LAST:event_DSAPDActionPerformed

  private void ESDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ESDAActionPerformed
     // Each handler touches only its own letter, and SelectAll sets all boxes and all letters
     // together. So the set of letters in input always matches the set of checked boxes; only the
     // letter order depends on click history.
     if( ESDA.isSelected())
    {
        if(input.indexOf("f")==-1)
        {
            input=input+"f";
        }
    }
    else
    {
        input=input.replace("f", "");
    }
  }//GEN-LAST:event_ESDAActionPerformed

  private void PKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PKActionPerformed
     if( PK.isSelected())
    {
        if(input.indexOf("g")==-1)
        {
            input=input+"g";
        }
    }
    else
    {
        input=input.replace("g", "");
    }
  }//GEN-LAST:event_PKActionPerformed

  private void KPDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_KPDActionPerformed
     // With no box checked, this and every other removal leaves input as the empty string, never
     // null.
     if( KPD.isSelected())
    {
        if(input.indexOf("h")==-1)
        {
            input=input+"h";
        }
    }
    else
    {
        input=input.replace("h", "");
    }
  }//GEN-LAST:event_KPDActionPerformed

  private void NActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NActionPerformed
     if( N.isSelected())
    {
        if(input.indexOf("i")==-1)
        {
            input=input+"i";
        }
    }
    else
    {
        input=input.replace("i", "");
    }
  }//GEN-LAST:event_NActionPerformed

  private void NDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NDActionPerformed
     if( ND.isSelected())
    {
        if(input.indexOf("j")==-1)
        {
            input=input+"j";
        }
    }
    else
    {
        input=input.replace("j", "");
    }
  }//GEN-LAST:event_NDActionPerformed

  private void DikastirioyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DikastirioyActionPerformed
     // replace removes every occurrence of k, so even a string holding k twice would be fully
     // cleared by one uncheck.
     if( Dikastirioy.isSelected())
    {
        if(input.indexOf("k")==-1)
        {
            input=input+"k";
        }
    }
    else
    {
        input=input.replace("k", "");
    }
  }//GEN-LAST:event_DikastirioyActionPerformed

  private void PlhmActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PlhmActionPerformed
     if( Plhm.isSelected())
    {
        if(input.indexOf("l")==-1)
        {
            input=input+"l";
        }
    }
    else
    {
        input=input.replace("l", "");
    }
  }//GEN-LAST:event_PlhmActionPerformed

  private void EfetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_EfetActionPerformed
     if( Efet.isSelected())
    {
        if(input.indexOf("m")==-1)
        {
            input=input+"m";
        }
    }
    else
    {
        input=input.replace("m", "");
    }
  }//GEN-LAST:event_EfetActionPerformed

  private void ProtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ProtActionPerformed
     if( Prot.isSelected())
    {
        if(input.indexOf("n")==-1)
        {
            input=input+"n";
        }
    }
    else
    {
        input=input.replace("n", "");
    }
  }//GEN-LAST:event_ProtActionPerformed

  private void ESumvActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ESumvActionPerformed
     // o is the last letter in the Select All string. A new option needs a new unused letter, a
     // handler of this shape and an extended literal in SelectAllActionPerformed; otherwise Select
     // All leaves it out.
     if( ESumv.isSelected())
    {
        if(input.indexOf("o")==-1)
        {
            input=input+"o";
        }
    }
    else
    {
        input=input.replace("o", "");
    }
  }//GEN-LAST:event_ESumvActionPerformed

  private void SelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SelectAllActionPerformed
    // Select All sets input to all fifteen letters when checked, or "" when cleared, and drops
    // any letters collected before.
    if(SelectAll.isSelected())
    {
        input="abcdefghijklmno";
    }
    else
    {
        input="";
    }
    // setSelected does not fire ActionListeners, so the per-box handlers do not run here. If one
    // box is later unchecked, its handler removes its letter from input.
    Sunt.setSelected(SelectAll.isSelected());
    Sdoe.setSelected(SelectAll.isSelected());
    KPolD.setSelected(SelectAll.isSelected());
    DSAPD.setSelected(SelectAll.isSelected());
    ESDA.setSelected(SelectAll.isSelected());
    PK.setSelected(SelectAll.isSelected());
    KPD.setSelected(SelectAll.isSelected());
    N.setSelected(SelectAll.isSelected());
    ND.setSelected(SelectAll.isSelected());
    Dikastirioy.setSelected(SelectAll.isSelected());
    Plhm.setSelected(SelectAll.isSelected());
    Efet.setSelected(SelectAll.isSelected());
    Prot.setSelected(SelectAll.isSelected());
    ESumv.setSelected(SelectAll.isSelected());
    ΑΚ.setSelected(SelectAll.isSelected());
    

    
  }//GEN-LAST:event_SelectAllActionPerformed

  private void CloseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CloseButtonActionPerformed
    // dispose releases only this frame. Unlike the title-bar close box, which is set to
    // EXIT_ON_CLOSE, it does not end the JVM.
    dispose();
  }//GEN-LAST:event_CloseButtonActionPerformed

  private void NextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NextButtonActionPerformed
    // Without a chosen file, Next returns silently and shows no message.
    if(path!=null)
    {
      // This reader is built from the path and also supplies the output document through
      // WriteDocx. A second instance, built from that document, opens it further down.
      ReadAndWriteDocx open = new ReadAndWriteDocx(path);
      XWPFWordExtractor extract=null;
      try {
        extract = open.ReadDocx();
      } catch (Exception ex) {
        // A file that cannot be read or is not a .docx is reported, and the menu stays open.
        javax.swing.JOptionPane.showMessageDialog(this, "Cannot read " + path + "\n" + ex.getMessage());
        return;
      }
      // getText flattens the document to plain text. Only this text, not its formatting, reaches
      // ExportReferences.
      String text=extract.getText();
      // The paragraph and its single run are created in newDoc before ExportReferences runs and
      // are handed to it, so whatever it writes into them belongs to newDoc.
      XWPFDocument newDoc = open.WriteDocx();
      XWPFParagraph para = newDoc.createParagraph();
      XWPFRun run = para.createRun();

      try {
        // input is passed exactly as collected; it is the empty string when no box is checked.
        ExportReferences exportAll= new ExportReferences(text, para, run,input);
        exportAll.Allreferences();
        ReadAndWriteDocx newOpen = new ReadAndWriteDocx(newDoc);

        // openNewDocx runs before the results frame is built, so a failure here also skips the
        // results window and keeps this menu open.
        newOpen.openNewDocx();
        // All four setters run before frame.main(), so the results frame already holds the
        // document, list, total and height when it starts.
        ExportRefResults frame = new ExportRefResults();
        frame.setDoc(newDoc);
        frame.setList(exportAll.getList());
        frame.setSumALL(exportAll.getSumALL());
        frame.setHeight(exportAll.getHeight());
        frame.main();
        // The menu is disposed only after the results frame has started; any exception above skips
        // this line.
        dispose();
      }
      catch (Exception ex) {
        // Export-stage errors go to standard error and to a dialog showing the exception's
        // toString, which includes its class name.
        ex.printStackTrace();
        javax.swing.JOptionPane.showMessageDialog(this, "Exception Error\n" + ex);
      }
    }
  }//GEN-LAST:event_NextButtonActionPerformed

  private void ΑΚActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ΑΚActionPerformed
     if( ΑΚ.isSelected())
    {
        if(input.indexOf("d")==-1)
        {
            input=input+"d";
        }
    }
    else
    {
        input=input.replace("d", "");
    }
  }//GEN-LAST:event_ΑΚActionPerformed

  private void OpenFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OpenFileButtonActionPerformed
     // The chooser is a field, so each Open starts in the directory last browsed. Cancel or
     // closing the dialog leaves path unchanged and keeps any earlier choice.
     if (jFileChooserSS.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      // No file filter is set here, so any file can be picked. A file that is not a Word document
      // only fails later, in Next.
      path = jFileChooserSS.getSelectedFile().getAbsolutePath();

      System.out.println(path);
    }
  }//GEN-LAST:event_OpenFileButtonActionPerformed

  /**
   * Nimbus is looked up by name among the installed look-and-feels; if it is absent, the loop ends
   * and the default stays. Each of the four catches logs at SEVERE and carries on, so the window
   * still appears.
   */
  public void Main() {
    
    try {
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
        if ("Nimbus".equals(info.getName())) {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    } catch (ClassNotFoundException ex) {
      java.util.logging.Logger.getLogger(ExportRefMenu.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
      java.util.logging.Logger.getLogger(ExportRefMenu.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
      java.util.logging.Logger.getLogger(ExportRefMenu.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
      java.util.logging.Logger.getLogger(ExportRefMenu.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   
    // The frame that is shown is a fresh instance created on the event dispatch thread after the
    // look and feel is set, so its components use Nimbus. The instance Main was called on is not
    // made visible here.
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        new ExportRefMenu().setVisible(true);
      }
    });
  }

  public static void main(String args[]) {
    // This instance only serves to reach Main, which builds and shows a separate frame.
    new ExportRefMenu().Main();
  }
  
  /**
   * This draws the image file stretched to exactly width x height, ignoring its aspect ratio. For
   * example, a 1082x300 picture is squeezed to half its width at 541x300. It returns null if any
   * exception occurs while drawing.
   */
  BufferedImage scaleImage(int width, int height,String filename) {
    // bi stays null if the BufferedImage constructor throws, for example for a width or height of
    // 0, and the catch then returns null as well.
    BufferedImage bi=null;
    try {
	// ImageIcon waits for loading to finish before returning. A missing file gives an image that
	// draws nothing, leaving the black of a fresh TYPE_INT_RGB buffer rather than raising an
	// exception.
	ImageIcon ii = new ImageIcon(filename);//path to image
	bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	Graphics2D g2d = bi.createGraphics();
	// Only the general rendering hint is set and no interpolation hint is added, so the stretch
	// uses the default interpolation.
	g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
	// Passing the target width and height is what stretches the picture. The null observer is
	// enough because ImageIcon has already loaded the image.
	g2d.drawImage(ii.getImage(), 0, 0, width, height,  null);
    } catch (Exception e) {
	return null;
    } 
    return bi;
}
  /**
   * Holds the selected options as single-letter codes, each present at most once. The codes are:
   * Sunt a, Sdoe b, KPolD c, ΑΚ d, DSAPD e, ESDA f, PK g, KPD h, N i, ND j, Dikastirioy k, Plhm l,
   * Efet m, Prot n, ESumv o. Select All replaces the whole string with all fifteen letters. The
   * string is passed unchanged to ExportReferences when Next is pressed.
   */
  private String input;
  /**
   * Absolute path of the last file approved in the Open dialog. It is null until then, and null is
   * the only case Next checks.
   */
  private String path;
  
  /**
   * Control fields are created in initComponents; the checkbox handlers and
   * SelectAllActionPerformed read and set their selection state.
   */
  private javax.swing.JButton CloseButton;
  private javax.swing.JCheckBox DSAPD;
  private javax.swing.JCheckBox Dikastirioy;
  private javax.swing.JCheckBox ESDA;
  private javax.swing.JCheckBox ESumv;
  private javax.swing.JCheckBox Efet;
  private javax.swing.JCheckBox KPD;
  private javax.swing.JCheckBox KPolD;
  private javax.swing.JCheckBox N;
  private javax.swing.JCheckBox ND;
  private javax.swing.JButton NextButton;
  private javax.swing.JButton OpenFileButton;
  private javax.swing.JCheckBox PK;
  private javax.swing.JCheckBox Plhm;
  private javax.swing.JCheckBox Prot;
  private javax.swing.JCheckBox Sdoe;
  private javax.swing.JCheckBox SelectAll;
  private javax.swing.JCheckBox Sunt;
  private javax.swing.JCheckBox ΑΚ;
  private javax.swing.JFileChooser jFileChooserSS;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  // End of variables declaration//GEN-END:variables
}
