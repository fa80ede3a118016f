/*
 * A panel for a molecular spectrum tool. The user can type spectroscopic constants, a temperature
 * and a line width or lifetime, or pick a molecule. The panel copies those values into the shared
 * SpecBar, sb, and asks it to calculate. It also keeps a numbered log of each run in a text area.
 * handleEvent is the hub: choosing a molecule loads its constants into the fields, points the
 * event at the We field and calls itself again, so every run ends in the same text-field path.
 * That path clamps each input, keeps line width and lifetime consistent, writes the log and calls
 * sb.calculate. The "unknown" entry turns the panel into a guessing exercise against a hidden
 * randMol.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;

public class SpecPanel extends Panel {

  /**
   * Shared with the graph: the panel writes its constants, temperature and Gamma straight into
   * these public fields before each sb.calculate call.
   */
  public SpecBar sb;
  /**
   * Run counter shown in each log header. Only the text-field path of handleEvent advances it,
   * after sb.calculate.
   */
  private int calcNumber = 1;
  public static final int TempInt = 0;
  public static final int GammaInt = 1;
  public static final int LifeTimeInt = 2;
  public static final int WeInt = 3;
  public static final int BeInt = 4;
  public static final int WeXeInt = 5;
  public static final int DeInt = 6;
  public static final int AeInt = 7;
  private TextField Gamma;
  private TextField LifeTime;
  private TextField Be;
  private TextField We;
  private TextField WeXe;
  private TextField De;
  private TextField Ae;
  private TextField temp;
  private TextArea display;
  private Choice molecule;
  /**
   * Last item picked in the molecule Choice. It decides whether handleEvent runs the guessing
   * branch and whether setDisplay prints a full log.
   */
  private String choiceName;
  private Graph graph;
  /**
   * Molecule whose constants drive the spectrum. It is null when "---" is chosen or after the user
   * edits a loaded constant, and that null switches handleEvent to reading the fields as free
   * input.
   */
  private Molecule onMolecule;

  /**
   * Set to onMolecule.toString() each time a selected molecule's constants are copied into sb.
   */
  private String moleculename = "*****";

  /**
   * Draws a "Calculating..." box straight onto the graph's current Graphics: a dark rectangle,
   * then a raised light box shifted 10 right and 6 down over it, so the notice shows before the
   * calculation starts.
   */
  public void paintPrompt() {
    Graphics g = graph.getGraphics();
    g.setColor(Color.darkGray);
    g.fillRect(95, 54, 110, 30);
    g.setColor(Color.lightGray);
    g.fill3DRect(105, 60, 110, 30, true);
    g.setColor(Color.black);
    g.drawString(" Calculating...", 120, 80);
    g.finalize();
  }

  // Line width (cm^-1) from lifetime (pico sec)
  private void adjustGamma(double lifetime) {
    // Same factor as adjustLifeTime, so the two convert back and forth: a lifetime of 1 gives
    // 1/(1*0.1884954), about 5.305.
    double newgamma = 1.0 / (lifetime * (18.849539999999998 * Math.pow(10, -2)));
    Gamma.setText("" + newgamma);
  }

  /**
   * Clamps sb.temperature to [0.1, 500] and writes any clamped value back to the field. It returns
   * false only when it clamped, so callers can warn; for example 600 becomes 500 and the field
   * shows "500.0".
   */
  private boolean checkTemp() {
    double min = 0.1;
    double max = 500.;
    if (sb.temperature < min) {
      sb.temperature = min;
      temp.setText("" + min);
    }
    else if (sb.temperature > max) {
      sb.temperature = max;
      temp.setText("" + max);
    }
    else {
       return true;
    }
    return false;
  }

  private boolean checkGamma() {
    double min = .000001;
    double max = 1000.;
    if (sb.Gamma < min) {
      sb.Gamma = min;
      Gamma.setText("" + min);
    }
    else if (sb.Gamma > max) {
      sb.Gamma = max;
      Gamma.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }



  /**
   * Builds every widget, creates the SpecBar over the graph and log area, and stacks them
   * vertically. It relies on graph being set, which the constructor does first.
   */
  public void initialize() {
    Label cmiUnitwe = new Label("cm^-1");
    Label cmiUnitbe = new Label("cm^-1");
    Label cmiUnitwexe = new Label("cm^-1");
    Label cmiUnitde = new Label("cm^-1");
    Label cmiUnitae = new Label("cm^-1");
    Label tempUnit = new Label("Kelvin");
    display = new TextArea(5, 9);

    display.setBackground(new Color(0, 0, 10));
    display.setForeground(Color.white);
    setFont(new Font("Rome", Font.PLAIN, 10));

    Panel p = new Panel();
    Panel p2 = new Panel();
    // With a nonzero row count GridLayout ignores the 12 columns, so the 15 components added to p
    // are laid out 5 per row over 3 rows.
    p.setLayout(new GridLayout(3, 12));
    // Rows fixed at 1, so all eight components added to p2 sit in a single row.
    p2.setLayout(new GridLayout(1, 4, 0, 0));

    temp = new TextField("");
    // Alignment 2 is Label.RIGHT, which puts each caption flush against its field.
    Label tempest = new Label("Temp: ", 2);
    p.setBackground(Color.gray);
    p.setForeground(Color.black);
    p2.setBackground(Color.white);
    p2.setForeground(Color.black);

    Gamma = new TextField("");
    Label Gammaest = new Label("Line Width", 2);
    Label perCM = new Label("cm^-1");
    Label picoSEC = new Label("pico sec");
    LifeTime = new TextField("");
    Label LifeTimest = new Label("LifeTime:", 2);

    Be = new TextField("");
    Label Best = new Label("Rot const", 2);

    We = new TextField("");
    Label West = new Label("vib freq", 2);

    // The three correction constants start at "0" so a free-input run can parse them, while We and
    // Be start empty until the user or a molecule fills them.
    WeXe = new TextField("0");
    Label WeXest = new Label("Anharmonicity", 2);

    De = new TextField("0");
    Label Dest = new Label("Distortion", 2);

    Ae = new TextField("0");
    Label Aest = new Label("V-R coupling", 2);

 

    p.add(tempest);
    p.add(temp);
    p.add(tempUnit);
    p.add(West);
    p.add(We);
    p.add(cmiUnitwe);

    p.add(Best);
    p.add(Be);
    p.add(cmiUnitbe);
 
    p.add(WeXest);
    p.add(WeXe);
    p.add(cmiUnitwexe);
    p.add(Dest);
    p.add(De);
    p.add(cmiUnitde); 

    p.add(Aest);
    p.add(Ae);
    p.add(cmiUnitae);


    molecule = new Choice();
    molecule.addItem("---");
    molecule.addItem("unknown");
    molecule.addItem("HF");
    molecule.addItem("HCl");
    molecule.addItem("HBr");
    molecule.addItem("HI");
    molecule.addItem("ICl");
    molecule.addItem("ClF");
    molecule.addItem("MgO");
   

    p2.add(Gammaest);
    p2.add(Gamma);
    p2.add(perCM);
    p2.add(LifeTimest);
    p2.add(LifeTime);
    p2.add(picoSEC);
    p2.add(new Label("Molecule: ", 2));
    p2.add(molecule);

    // sb draws into graph and writes into display. Both must exist here, which is why display is
    // created above and graph comes from the constructor.
    sb = new SpecBar(graph, display);

    // The sb and the graph are given the same "spectra" function object, so what sb computes
    // matches what the graph plots.
    sb.onFunction = FunctionTable.getFunc("spectra");
    graph.onFunction = sb.onFunction;

    GridBagLayout gridBag = new GridBagLayout();
    this.setBackground(Color.white);
    this.setLayout(gridBag);

    // One constraints object is reused for all four rows. fill BOTH and weightx 1 carry through,
    // and only gridy and weighty change per row.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.gridx = 0;
    c.gridy = 0;
    c.weighty = 1;
    c.weightx = 1;
    gridBag.setConstraints(sb, c);
    add(sb);
    c.gridy = 1;
    c.weighty = 0;
    gridBag.setConstraints(p, c);
    add(p);

    c.gridy = 2;
    c.weighty = 0.1;
    gridBag.setConstraints(p2, c);
    add(p2);

    // weighty is left at 0.1 from the p2 row, so the log area shares extra height with p2, while
    // sb, at weight 1, takes most of it.
    c.gridy = 3;

    gridBag.setConstraints(display, c);
    add(display);

    this.repaint();
  }

  /**
   * Appends one run's record to the log. In "unknown" mode it prints only a prompt, so the hidden
   * constants are never shown. The five constants are listed only when a molecule is selected.
   */
  public void setDisplay() {
    if (choiceName == "unknown") {
      display.appendText("Guess the Vibrational and Rotational Constants\n");
      return;
    }
    display.appendText("\n\n---------------------------\n");
    display.appendText(calcNumber + ". Calculation DATA:\n");
    if(onMolecule!=null)
      display.appendText("Selected Molecule : "+onMolecule.toString()+" \n ");

    display.appendText("Gamma = " + sb.Gamma + "\n");

    display.appendText("Temperature = " + sb.temperature + "\n");
    if (sb.temperature > 1000) {
      display.appendText(" WOW!!! That's HOT!!!\n");
    }

    display.appendText("");
    if(onMolecule!=null){
        display.appendText("We = " + sb.Ve + " | ");
        display.appendText("Be = " + sb.Be + " | ");
        display.appendText("WeXe = " + sb.WeXe + " | ");
        display.appendText("De = " + sb.De + " | ");
        display.appendText("Ae = " + sb.Ae + "");
    }
  }

  /**
   * Tells whether the user has edited a loaded molecule's constants. It returns false at once if
   * We or Be still holds a "?" placeholder. Otherwise it returns true at the first field whose
   * parsed value differs exactly from onMolecule's. A non-numeric field throws
   * NumberFormatException to the caller.
   */
  private boolean constantChange() {

    String tempve = We.getText();
    String tempbe = Be.getText();
    if (tempve.startsWith("?") || tempbe.startsWith("?"))
      return false;

    double temp = (Double.valueOf(We.getText())).doubleValue();
    if (temp != onMolecule.Ve) return true;
    temp = (Double.valueOf(Be.getText())).doubleValue();
    if (temp != onMolecule.Be) return true;
    temp = (Double.valueOf(WeXe.getText())).doubleValue();
    if (temp != onMolecule.WeXe) return true;
    temp = (Double.valueOf(Ae.getText())).doubleValue();
    if (temp != onMolecule.Ae) return true;
    temp = (Double.valueOf(De.getText())).doubleValue();
    if (temp != onMolecule.De) return true;


    return false;
  }

  /**
   * Parses and clamps the five constant fields into sb, as the free-input path of handleEvent
   * does. It shows the prompt but leaves temperature, Gamma and sb.calculate to the caller.
   */
  public void updateCalculation() {

    sb.Ve = (Double.valueOf(We.getText())).doubleValue();

    if (!checkVe()) {
      display.appendText("!!!! Value Out of Range !!!!");
    }
    sb.Be = (Double.valueOf(Be.getText())).doubleValue();

    if (!checkBe()) {
      display.appendText("!!!! Value Out of Range !!!!");
    }
    sb.WeXe = (Double.valueOf(WeXe.getText())).doubleValue();

    if (!checkWeXe()) {
      display.appendText("!!!! Value Out of Range !!!!");
    }
    sb.Ae = (Double.valueOf(Ae.getText())).doubleValue();

    if (!checkAe()) {
      display.appendText("!!!! Value Out of Range !!!!");
    }
    sb.De = (Double.valueOf(De.getText())).doubleValue();

    if (!checkWeXe()) {
      display.appendText("!!!! Value Out of Range !!!!");
    }
    paintPrompt();
  }

  /**
   * Clears both sb and the graph and repaints them, so a newly chosen molecule's spectrum is not
   * drawn over the old one.
   */
  public void reset() {
    sb.clear();
    graph.clear();
    sb.repaint();
    graph.repaint();
  }

  private boolean checkAe() {
    double min = 0.0;
    double max = 5.0;
    if (sb.Ae < min) {
      sb.Ae = min;
      Ae.setText("" + min);
    }
    else if (sb.Ae > max) {
      sb.Ae = max;
      Ae.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }

  public SpecPanel(Graph graph) {

    super();

    // Must be assigned before initialize, which passes graph to SpecBar and sets its onFunction.
    this.graph = graph;

    initialize();
  }

  /**
   * Clamps sb.WeXe to [0, 200] the same way checkTemp does, returning false only after clamping.
   */
  private boolean checkWeXe() {
    double min = 0.0;
    double max = 200.0;
    if (sb.WeXe < min) {
      sb.WeXe = min;
      WeXe.setText("" + min);
    }
    else if (sb.WeXe > max) {
      sb.WeXe = max;
      WeXe.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }

  /**
   * Vibrational frequency is held to [400, 5000]; for example 300 becomes 400 and the We field
   * shows "400.0".
   */
  private boolean checkVe() {
    double min = 400.;
    double max = 5000.;
    if (sb.Ve < min) {
      sb.Ve = min;
      We.setText("" + min);
    }
    else if (sb.Ve > max) {
      sb.Ve = max;
      We.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }

  /**
   * A guess counts as right in the half-open window [Ve-0.1, Ve+0.1). With Ve 1000, 999.9 is
   * accepted but 1000.1 is not.
   */
  private boolean withinRangeVe(double in) {
    if (in >= onMolecule.Ve - 0.1 && in < onMolecule.Ve + 0.1) {
      return true;
    }

    return false;
  }

  private boolean checkBe() {
    double min = 0.1;
    double max = 100.0;
    if (sb.Be < min) {
      sb.Be = min;
      Be.setText("" + min);
    }
    else if (sb.Be > max) {
      sb.Be = max;
      Be.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }

  /**
   * The same test with a tighter ±0.03 window. With Be 10.0, guesses from 9.97 up to but not
   * including 10.03 pass.
   */
  private boolean withinRangeBe(double in) {
    if (in >= onMolecule.Be - 0.03 && in < onMolecule.Be + 0.03) {
      return true;
    }

    return false;
  }


  private boolean checkDe() {
    double min = 0.0;
    double max = 0.000001;
    if (sb.Be < min) {
      sb.Be = min;
      Be.setText("" + min);
    }
    else if (sb.Be > max) {
      sb.Be = max;
      Be.setText("" + max);
    }
    else {
      return true;
    }
    return false;
  }

  // Lifetime (pico sec) from line width (cm^-1)
  private void adjustLifeTime(double gamma) {
    // Inverse of adjustGamma with the same factor: a width of 0.5 gives 1/(0.5*0.1884954), about
    // 10.61.
    double newlife = 1.0 / (gamma * (18.849539999999998 * Math.pow(10, -2)));
    LifeTime.setText("" + newlife);
  }


  /**
   * Handles AWT 1.0 action events: a molecule choice, or Enter in a text field. Each completed
   * text-field pass reads temperature and Gamma, logs, calculates and advances calcNumber. Other
   * event types go to the superclass.
   */
  public boolean handleEvent(Event e) {

    switch (e.id) {

      case Event.ACTION_EVENT:
        if (e.target instanceof Choice && e.target == molecule) {
          choiceName = molecule.getSelectedItem();
          // "---" drops the molecule and recalculates with the values sb already holds. Unlike the
          // other choices it does not reset the graph.
          if (choiceName == "---") {
            onMolecule = null;
            display.setText("No Molecules Selected \n");
            sb.calculate();

            return true;
          }
          // Reached for every choice other than "---", so each newly loaded molecule starts from a
          // cleared graph.
          this.reset();

          // A randMol becomes the hidden answer. We and Be show "?" so the re-dispatched event
          // runs the guessing branch, and the correction constants are zeroed.
          if (choiceName == "unknown") {
            onMolecule = new randMol();
            Be.setText("?");
            We.setText("?");

            WeXe.setText("0.0");
            De.setText("0.0");
            Ae.setText("0.0");
            display.setText(
              "\n\n*******************************************************\n");
            display.appendText("Enter Line Width (or Lifetime) and  Temperature");
            // Retargeting to the We field and recursing sends the selection through the text-field
            // path below, which then performs the actual calculation.
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          // Each known molecule follows the same steps: look up its constants in MoleculeTable,
          // show them in the fields, name it in the log, then re-dispatch as a We event.
          if (choiceName == "ClF") {
            onMolecule = MoleculeTable.getMol("ClF");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection: ClF \n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          if (choiceName == "HF") {
            onMolecule = MoleculeTable.getMol("HF");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection: HF \n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          if (choiceName == "HCl") {
           
            onMolecule = MoleculeTable.getMol("HCl");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection: HCl \n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          if (choiceName == "HBr") {
            
            onMolecule = MoleculeTable.getMol("HBr");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection: HBr \n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          if (choiceName == "HI") {
            
            onMolecule = MoleculeTable.getMol("HI");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection:  HI\n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
  

          if (choiceName == "ICl") {
          
            onMolecule = MoleculeTable.getMol("ICl");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection:  ICl\n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
          if (choiceName == "MgO") {
            
            onMolecule = MoleculeTable.getMol("MgO");
            Be.setText("" + onMolecule.Be);
            We.setText("" + onMolecule.Ve);
            WeXe.setText("" + onMolecule.WeXe);
            Ae.setText("" + onMolecule.Ae);
            De.setText("" + onMolecule.De);
            display.setText("Selection:  MgO\n");
            e.target = We;
            this.handleEvent(e);
            return true;
          }
        }

        // A shift-held action only clears sb's levels and skips the calculation.
        if (e.shiftDown()) {
          sb.clearLevels();
          return true;
        }
        // Action events from anything but a text field end here without calculating.
        if (e.target instanceof TextField == false) {
          break;
        }

        // With a molecule selected, sb takes its constants from onMolecule rather than from the
        // fields, unless the user has edited them.
        if (onMolecule != null) {


          // Guessing mode covers three cases. Both fields still "?" means this is the first pass
          // after selection. Both filled is a full answer. Exactly one filled is a partial answer.
          if (choiceName == "unknown") {
            String tempwe = We.getText();
            String tempbe = Be.getText();
            // On the first pass only the banner is added. The code then falls through and
            // calculates a spectrum with the hidden constants while the fields keep showing "?".
            if (tempwe.startsWith("?") && tempbe.startsWith("?")) {
              display.appendText(
                "\n*********************** UNKNOWN ***********************\n");
            }
            else if (!tempwe.startsWith("?") && !tempbe.startsWith("?")) {
              // With both guesses filled, each is judged on its own. A wrong one is shown beside
              // the answer and its field goes back to "?", so the user can try again. No new
              // spectrum is calculated.
              try {
                double Wechoice = Double.valueOf(We.getText()).doubleValue();
                if (withinRangeVe(Wechoice))
                  display.setText("\n\n\tVibrational Constant is Correct\n");
                else {
                  display.setText("Vibrational Constant is Wrong\n");
                  display.appendText("YOUR Answer: " + Wechoice);
                  display.appendText("  Answer:" + onMolecule.Ve + "\n");
                  We.setText("?");
                }
              }
              catch (NumberFormatException nfe) {System.out.println(" be is not a number ");}
              try {
                double Bechoice = Double.valueOf(Be.getText()).doubleValue();
                if (withinRangeBe(Bechoice))
                  display.appendText("\n\tRotational Constant is Correct\n");
                else {
                  display.appendText("Rotational Constant is Wrong\n");
                  display.appendText("YOUR Answer: " + Bechoice);
                  display.appendText("  Answer: " + onMolecule.Be + "\n");
                  Be.setText("?");
                }
              }
              catch (NumberFormatException nfe) {
                System.out.println(" ve not a number ");
              }
              return true;
            }
            else {
              // With exactly one field filled, the "?" field fails to parse and only the other is
              // judged. A wrong guess is replaced with the true value rather than "?".
              try {
                double Wechoice = Double.valueOf(We.getText()).doubleValue();
                if (withinRangeVe(Wechoice))
                  display.setText("\n\n\tVibrational Constant is Correct\n");
                else {
                  display.setText("Vibrational Constant is Wrong\n");
                  display.appendText("YOUR Answer: " + Wechoice);
                  display.appendText("  Answer:" + onMolecule.Ve + "\n");
                  We.setText("" + onMolecule.Ve);
                }
              }
              catch (NumberFormatException nfe) {
                System.out.println(" be is not a number ");
              }
              try {
                double Bechoice = (Double.valueOf(Be.getText())).doubleValue();
                if (withinRangeBe(Bechoice))
                  display.setText("\n\n\tRotational Constant is Correct\n");
                else {
                  display.setText("Rotational Constant is Wrong\n");
                  display.appendText("YOUR Answer: " + Bechoice);
                  display.appendText("  Answer: " + onMolecule.Be + "\n");
                  Be.setText("" + onMolecule.Be);
                }
              }
              catch (NumberFormatException nfe) {
                System.out.println(" ve not a number ");
              }
              return true;

            }

          }
          // Skipped by every guessing return above. It shows the prompt only for the first
          // "unknown" pass or a known molecule.
          paintPrompt();

          // Editing any loaded constant turns the molecule off. The recursion then sees onMolecule
          // as null and reads the edited fields as free input, so the depth is at most one more
          // call.
          if (constantChange()) {
            molecule.select("---");
            onMolecule = null;
            e.target = We;
            this.handleEvent(e);
            return true;

          }

          // Copying from onMolecule rather than the fields means the exact table values, or the
          // hidden randMol values, drive the spectrum.
          sb.Ve = onMolecule.Ve;
          sb.Be = onMolecule.Be;
          sb.WeXe = onMolecule.WeXe;
          sb.Ae = onMolecule.Ae;
          sb.De = onMolecule.De;
          moleculename = onMolecule.toString();
          // For a known molecule the fields are rewritten from onMolecule. In "unknown" mode they
          // keep their "?" so the answer stays hidden.
          if (choiceName != "unknown")
            setText();
        }
        else {
          // Free input: each field is parsed into sb and clamped, and a warning is logged for each
          // value pulled into range. A non-numeric field throws NumberFormatException out of
          // handleEvent.
          sb.Ve = Double.valueOf(We.getText()).doubleValue();
          if (!checkVe()) {
            display.appendText("!!!! Value Out of Range !!!!");
          }
          sb.Be = Double.valueOf(Be.getText()).doubleValue();
          if (!checkBe()) {
            display.appendText("!!!! Value Out of Range !!!!");
          }
          sb.WeXe =Double.valueOf(WeXe.getText()).doubleValue();
          if (!checkWeXe()) {
            display.appendText("!!!! Value Out of Range !!!!");
          }
          sb.Ae = Double.valueOf(Ae.getText()).doubleValue();
          if (!checkAe()) {
            display.appendText("!!!! Value Out of Range !!!!");
          }
          sb.De = Double.valueOf(De.getText()).doubleValue();
          if (!checkWeXe()) {
            display.appendText("!!!! Value Out of Range !!!!");
          }
          paintPrompt();
        }
        // Enter in the width field recomputes the lifetime from it.
        if (e.target == Gamma) {
          double gamma = (Double.valueOf(Gamma.getText())).doubleValue();
          adjustLifeTime(gamma);
        }
        // Enter in the lifetime field rewrites Gamma first, so the Gamma read below reflects the
        // lifetime typed. For example a lifetime of 1 gives a Gamma near 5.305.
        if (e.target == LifeTime) {
          double lifetime = (Double.valueOf(LifeTime.getText())).doubleValue();
          adjustGamma(lifetime);
        }

        // A temperature of 0, for example, is raised to 0.1 and a warning is logged.
        sb.temperature = Double.valueOf(temp.getText()).doubleValue();
        if (!checkTemp()) {
          display.appendText("!!!! Value Out of Range !!!!");
        }
        sb.Gamma = (Double.valueOf(Gamma.getText())).doubleValue();
        if (!checkGamma()) {
          display.appendText("!!!! Value Out of Range !!!!");
        }
        // Recomputed from the possibly clamped Gamma, so the two fields agree even after a width
        // of 2000 is cut to 1000.
        adjustLifeTime(sb.Gamma);
        setDisplay();
        // The calculation runs after the log entry is written, and calcNumber advances only
        // afterwards, so the entry carries this run's number.
        sb.calculate();
        calcNumber++;
        return true;
      default:
        return super.handleEvent(e);
    }
    return true;
  }

  /**
   * Blanks the five constant fields when no molecule is selected; otherwise it fills them from
   * onMolecule.
   */
  private void setText() {
    if (onMolecule == null) {
      Be.setText("");
      We.setText("");
      WeXe.setText("");
      Ae.setText("");
      De.setText("");
    }
    else {
      Be.setText(""+onMolecule.Be);
      We.setText(""+onMolecule.Ve);
      WeXe.setText(""+onMolecule.WeXe);
      Ae.setText(""+onMolecule.Ae);
      De.setText(""+onMolecule.De);
    }
  }


  /**
   * Seeds sb and the fields with generic values (Ve 1000, Be 2, corrections 0, temperature 120,
   * Gamma 0.5, which gives a lifetime near 10.61), logs them and calculates. The molecule Choice,
   * onMolecule and calcNumber are left unchanged.
   */
  public void setDefaultMolecule() {
    double tp = 120.0;
    double ga = 0.5;
    sb.Ve = 1000.0;
    sb.Be = 2.0;
    sb.WeXe = 0.0;
    sb.Ae = 0;
    sb.De = 0.0;
    Be.setText(""+sb.Be);
    We.setText(""+sb.Ve);
    WeXe.setText(""+sb.WeXe);
    Ae.setText(""+sb.Ae);
    De.setText(""+sb.De);
    sb.Gamma = ga;
    Gamma.setText(""+ga);
    // Called after Gamma is set, so the lifetime field is derived from the default width rather
    // than typed.
    adjustLifeTime(sb.Gamma);
    sb.temperature = tp;
    temp.setText(""+tp);
    setDisplay();

    sb.calculate();
  }

}
