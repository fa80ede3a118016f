/*
 * Runs SpecEditor in a Frame, as AppletFrame does, and checks the spectrum, levels and display
 * text after each user action. Setup reaches into the component tree by fixed child indexes to get
 * the SpecBar, its graph and display, the fields and the molecule Choice. That ties the test to
 * the order SpecPanel adds them. Each action runs through onEdt and is followed by paint, because
 * the graph and SpecBar rescale to their size only when painted. click needs that scale to turn a
 * wavenumber into pixels.
 */
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SpecEditor as AppletFrame runs it, driven by the AWT events a user's choice, Enter
 * and click make, dispatched on the event thread.
 */
public class SpecEditorTest {

  Frame frame;
  SpecEditor editor;
  SpecBar sb;
  Graph graph;
  TextArea display;
  TextField temp, we, be, wexe, ae, gamma, lifeTime;
  Choice molecule;

  /**
   * A Runnable that may throw checked exceptions, so steps can call throwing code inside
   * invokeAndWait.
   */
  interface Step { void run() throws Exception; }

  static void onEdt(Step step) throws Exception {
    // The one-element array lets the lambda pass any exception back to the test thread.
    Exception[] thrown = new Exception[1];
    EventQueue.invokeAndWait(() -> {
      try { step.run(); } catch (Exception e) { thrown[0] = e; }
    });
    // Rethrown on the test thread so the test fails with the step's own exception.
    if (thrown[0] != null) throw thrown[0];
  }

  @Before
  public void start() throws Exception {
    onEdt(() -> {
      editor = new SpecEditor();
      frame = new Frame("SpecEditor");
      frame.add("Center", editor);
      frame.setSize(700, 750);
      editor.init();
      editor.start();
      frame.setVisible(true);
      // SpecPanel is the editor's second child, and its second and third children are the field
      // panels; these casts and the field indexes below break if the add order changes.
      SpecPanel sp = (SpecPanel) editor.getComponent(1);
      sb = sp.sb;
      graph = sb.graph;
      display = sb.display;
      Panel p = (Panel) sp.getComponent(1);
      Panel p2 = (Panel) sp.getComponent(2);
      temp = (TextField) p.getComponent(1);
      we = (TextField) p.getComponent(4);
      be = (TextField) p.getComponent(7);
      wexe = (TextField) p.getComponent(10);
      ae = (TextField) p.getComponent(16);
      gamma = (TextField) p2.getComponent(1);
      lifeTime = (TextField) p2.getComponent(4);
      molecule = (Choice) p2.getComponent(7);
    });
    // Painting once sets the graph's scale before any test maps a click.
    paint();
  }

  @After
  public void close() throws Exception {
    onEdt(() -> frame.dispose());
  }

  /** What a repaint does: the graph rescales to its size before it maps a click. */
  void paint() throws Exception {
    onEdt(() -> {
      graph.paint(graph.getGraphics());
      sb.paint(sb.getGraphics());
    });
  }

  void pick(String name) throws Exception {
    onEdt(() -> {
      molecule.select(name);
      // Choice.select sends no event, so the ItemEvent a user's pick would make is dispatched by
      // hand.
      molecule.dispatchEvent(new ItemEvent(molecule, ItemEvent.ITEM_STATE_CHANGED, name, ItemEvent.SELECTED));
    });
    paint();
  }

  void enter(TextField field, String text, int modifiers) throws Exception {
    onEdt(() -> {
      field.setText(text);
      // modifiers lets a test send Shift+Enter; the two-argument form sends a plain Enter.
      field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text, modifiers));
    });
    paint();
  }

  void enter(TextField field, String text) throws Exception {
    enter(field, text, 0);
  }

  void click(double wavenumber) throws Exception {
    // Presses at the wavenumber's pixel on the y = 0 line; X uses the scale from the last paint.
    onEdt(() -> graph.dispatchEvent(new MouseEvent(graph, MouseEvent.MOUSE_PRESSED, 0L, 0,
        graph.X(wavenumber), graph.Y(0), 1, false, MouseEvent.BUTTON1)));
    paint();
  }

  /** The peak of the drawn spectrum nearest the given wavenumber. */
  double peakNear(double wavenumber) {
    Line spectrum = graph.onLine;
    // Keeps the closest of the first maxPeaks peaks, with the earlier one winning a tie; if
    // maxPeaks is 0 it still returns xPeak[0].
    double best = spectrum.xPeak[0];
    for (int i = 0; i < spectrum.maxPeaks; i++)
      if (Math.abs(spectrum.xPeak[i] - wavenumber) < Math.abs(best - wavenumber)) best = spectrum.xPeak[i];
    return best;
  }

  /** E(v,J) of the current constants, as spectraFunc gives it. */
  double energy(int v, int j) {
    // Uses the SpecBar's current function, so after a pick it follows that molecule's constants.
    return sb.onFunction.apply(v, j);
  }

  @Test
  public void startShowsDefaultSpectrumAndLevels() throws Exception {
    assertEquals("1000.0", we.getText());
    assertEquals("2.0", be.getText());
    assertEquals("0.0", wexe.getText());
    assertEquals("120.0", temp.getText());
    assertEquals("0.5", gamma.getText());
    // 10.61 pairs with gamma 0.5, because the two multiply to 5.305.
    assertEquals(10.61, Double.parseDouble(lifeTime.getText()), 0.01);
    assertTrue(display.getText().contains("1. Calculation DATA"));
    // jMax = sqrt(2.78008*120/2) = 12.9: 12 P and 12 R lines, levels J = 0..12 on both ladders.
    assertEquals(24, graph.onLine.maxPeaks);
    assertEquals(26, sb.levelSize());
    // With WeXe 0, E(0,0) = 1000*0.5, and E(1,12) = 1500 + 2*12*13 = 1812.
    assertEquals(500.0, sb.getLevel(0, 0).getEnergy(), 1e-9);
    assertEquals(1500.0 + 2 * 12 * 13, sb.getLevel(1, 12).getEnergy(), 1e-9);
    // P branch below the band centre, R branch above it.
    assertEquals(996.0, peakNear(996), 0.5);
    assertEquals(1004.0, peakNear(1004), 0.5);
    // The y axis stands at the left end of the x range, which does not span zero.
    BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> {
      Graphics g = image.getGraphics();
      g.setColor(Color.white);
      g.fillRect(0, 0, image.getWidth(), image.getHeight());
      graph.paint(g);
    });
    // The pixel at the left end of the x range, halfway up, must be black.
    assertEquals(0, image.getRGB(graph.X(graph.xmin), graph.Y(graph.ymax / 2)) & 0xffffff);
  }

  @Test
  public void pickingAMoleculeLoadsItsConstants() throws Exception {
    pick("HCl");
    assertEquals("2990.946", we.getText());
    assertEquals("10.5934", be.getText());
    assertEquals("52.819", wexe.getText());
    assertTrue(display.getText().startsWith("Selection: HCl"));
    assertTrue(display.getText().contains("Selected Molecule : Hydrochloric Acid"));
    // With J = 0 the rotational terms vanish, leaving Ve*0.5 - WeXe*0.25.
    assertEquals(2990.946 * 0.5 - 52.819 * 0.25, sb.getLevel(0, 0).getEnergy(), 1e-3);
    // The band centre E(1,0) - E(0,0) lies in the gap between P(1) and R(0).
    double centre = energy(1, 0) - energy(0, 0);
    // 15 below the centre is nearer P(1) than any other peak, so peakNear returns P(1).
    assertEquals(energy(1, 0) - energy(0, 1), peakNear(centre - 15), 0.5);
  }

  @Test
  public void pickingNoMoleculeRecalculatesFromCurrentValues() throws Exception {
    pick("HF");
    // Shift+Enter clears the levels without recalculating, so the later pick of --- must rebuild
    // them.
    enter(we, we.getText(), InputEvent.SHIFT_MASK);
    assertEquals(0, sb.levelSize());
    pick("---");
    assertTrue(display.getText().startsWith("No Molecules Selected"));
    // Picking --- keeps the HF constants already loaded.
    assertEquals(MoleculeTable.getMol("HF").Ve, sb.Ve, 0);
    assertTrue(sb.levelSize() > 0);
    assertEquals(energy(0, 0), sb.getLevel(0, 0).getEnergy(), 1e-3);
  }

  @Test
  public void guessingGameAnswersCorrectOrWrong() throws Exception {
    pick("unknown");
    // The hidden molecule's constants show as ? while its spectrum is still drawn.
    assertEquals("?", we.getText());
    assertEquals("?", be.getText());
    assertTrue(display.getText().contains("UNKNOWN"));
    assertTrue(graph.onLine.maxPeaks > 0);
    double hiddenVe = sb.Ve, hiddenBe = sb.Be;
    // The hidden Ve lies from 1000 up to but not including 3000.
    assertTrue(hiddenVe >= 1000 && hiddenVe < 3000);

    // we is set without an event, so the one Enter on be judges both guesses.
    we.setText("" + hiddenVe);
    enter(be, "" + (hiddenBe + 1));
    String text = display.getText();
    assertTrue(text.contains("Vibrational Constant is Correct"));
    assertTrue(text.contains("Rotational Constant is Wrong"));
    assertTrue(text.contains("Answer: " + hiddenBe));
    // A wrong guess is put back to ?.
    assertEquals("?", be.getText());
  }

  @Test
  public void ownConstantsAreClampedAndRecalculated() throws Exception {
    // Three fields are set silently, and the one Enter on wexe reads and clamps all four.
    we.setText("6000");
    be.setText("0.01");
    ae.setText("9");
    enter(wexe, "300");
    // Each value goes to its nearest limit: 6000 to 5000, 0.01 to 0.1, 300 to 200, 9 to 5.
    assertEquals("5000.0", we.getText());
    assertEquals("0.1", be.getText());
    assertEquals("200.0", wexe.getText());
    assertEquals("5.0", ae.getText());
    assertTrue(display.getText().contains("!!!! Value Out of Range !!!!"));
    assertEquals(5000 * 0.5 - 200 * 0.25, sb.getLevel(0, 0).getEnergy(), 1e-9);
    // With the clamped constants, 7500 - 450 + 0.2 - 15 = 7035.2; the tolerance allows for terms
    // not written out.
    assertEquals(5000 * 1.5 - 200 * 2.25 + 0.1 * 2 - 5 * 1.5 * 2, sb.getLevel(1, 1).getEnergy(), 1e-3);
  }

  @Test
  public void constantsInRangeAreTakenAsTyped() throws Exception {
    enter(we, "1200");
    assertEquals(1200.0, sb.Ve, 0);
    assertFalse(display.getText().contains("Out of Range"));
    // 600 = 1200*0.5, with WeXe still 0.
    assertEquals(600.0, sb.getLevel(0, 0).getEnergy(), 1e-9);
  }

  @Test
  public void editingAPickedMoleculeDropsTheChoice() throws Exception {
    pick("HBr");
    enter(we, "2000");
    // Typing a constant after a pick sets the choice back to ---, and the newest data block names
    // no molecule.
    assertEquals("---", molecule.getSelectedItem());
    assertEquals(2000.0, sb.Ve, 0);
    String text = display.getText();
    assertFalse(text.substring(text.lastIndexOf("Calculation DATA")).contains("Selected Molecule"));
  }

  @Test
  public void shiftEnterOnlyClearsTheLevels() throws Exception {
    // Kept to show that Shift+Enter leaves the same spectrum object on the graph.
    Line before = graph.onLine;
    enter(we, "3000", InputEvent.SHIFT_MASK);
    assertEquals(0, sb.levelSize());
    // Ve stays 1000, because Shift+Enter does not read the typed 3000.
    assertEquals(1000.0, sb.Ve, 0);
    assertSame(before, graph.onLine);
  }

  @Test
  public void lineWidthAndLifetimeSetEachOther() throws Exception {
    enter(gamma, "1.0");
    // 5.305/1.0: gamma times lifetime stays at 5.305.
    assertEquals(5.305, Double.parseDouble(lifeTime.getText()), 0.001);
    assertEquals(1.0, sb.Gamma, 0);
    enter(lifeTime, "2.0");
    // A lifetime of 2 makes gamma 5.305/2, about 2.65.
    assertEquals(5.305 / 2, Double.parseDouble(gamma.getText()), 0.001);
    assertEquals(5.305 / 2, sb.Gamma, 0.001);
    assertEquals(5.305, sb.Gamma * Double.parseDouble(lifeTime.getText()), 0.001);
  }

  @Test
  public void temperatureIsClampedAndSetsTheLevelsShown() throws Exception {
    // A higher temperature raises jMax: sqrt(2.78008*400/2) is about 23.6, against 12.9 at 120, so
    // more levels are built.
    int levelsAt120 = sb.levelSize();
    enter(temp, "400");
    assertTrue(sb.levelSize() > levelsAt120);
    assertFalse(display.getText().contains("Out of Range"));
    enter(temp, "600");
    // 600 is clamped to 500 at the top, and below, an entry of 0 becomes 0.1.
    assertEquals("500.0", temp.getText());
    assertEquals(500.0, sb.temperature, 0);
    assertTrue(display.getText().contains("!!!! Value Out of Range !!!!"));
    enter(temp, "0");
    assertEquals("0.1", temp.getText());
  }

  @Test
  public void lineWidthIsClamped() throws Exception {
    enter(gamma, "2000");
    // Gamma's upper limit is 1000.
    assertEquals("1000.0", gamma.getText());
    assertTrue(display.getText().contains("!!!! Value Out of Range !!!!"));
  }

  @Test
  public void screenMappingFitsTheRangesAndInverts() throws Exception {
    pick("HCl");
    int inset = graph.inset;
    // xmin maps to the left inset and ymax to the top inset, and ymin lands one inset above the
    // bottom edge.
    assertEquals(inset, graph.X(graph.xmin));
    assertEquals(inset, graph.Y(graph.ymax));
    assertEquals(graph.getHeight() - inset, graph.Y(graph.ymin));
    // X rounds but Xscreen_world truncates, so the round trip may be off by one unit.
    assertEquals(2842, graph.Xscreen_world(graph.X(2842.95)), 1);
    // The x range label, drawn from 100 pixels left of X(xmax), ends inside the graph.
    String label = graph.onFunction.xLabel + "  " + graph.xmax;
    assertTrue(graph.X(graph.xmax) - 100 + graph.getFontMetrics(graph.getFont()).stringWidth(label)
        <= graph.getWidth());
    // Each ladder fills its half less an inset at top and bottom; v = 0 is the lower half.
    assertEquals(inset, sb.Y(sb.maxV[1], 1));
    assertEquals(sb.height[1] - inset, sb.Y(sb.minV[1], 1), 1);
    assertEquals(sb.height[0] + inset, sb.Y(sb.maxV[0], 0));
    // Going through whole pixels loses a few units, hence the tolerance of 4.
    assertEquals(1600, sb.Yscreen_world(sb.Y(1600, 0), 0), 4);
    // The selected level's label goes right of the range labels drawn at x = 25.
    String range = "V = 1  E(v,j) = " + (float) sb.maxV[1];
    assertTrue(sb.X(145.0) > 25 + sb.getFontMetrics(sb.getFont()).stringWidth(range));
  }

  /**
   * Finds the newest report line for the branch and checks the energy after its =. It also checks
   * that the display ends with the level pair, that both levels are flagged, and that a transition
   * is set.
   */
  void assertTransition(String branch, double peak, int lowJ, int highJ) {
    String text = display.getText();
    int at = text.lastIndexOf(branch + " Branch, Transition Energy = ");
    assertTrue(text, at >= 0);
    String line = text.substring(at, text.indexOf('\n', at));
    // The value starts two characters past the '=', after the space.
    assertEquals(peak, Double.parseDouble(line.substring(line.indexOf('=') + 2)), 0.01);
    assertTrue(text, text.endsWith("v = 0,   j = " + lowJ + " ---> v = 1,   j = " + highJ + "\n"));
    assertTrue(sb.getLevel(0, lowJ).selection_flag);
    assertTrue(sb.getLevel(1, highJ).selection_flag);
    assertTrue(sb.transition);
  }

  @Test
  public void clickingAPeakChoosesItsTransition() throws Exception {
    // P(3): v=0, J=3 to v=1, J=2 at 1000 - 4*3; a click beside a peak takes the nearest.
    click(989.5);
    // 989.5 is 1.5 from P(3) at 988 and 2.5 from P(2) at 992, so P(3) is chosen.
    assertTransition("P", 988, 3, 2);
    // The neighbouring J = 4 level stays unselected.
    assertFalse(sb.getLevel(0, 4).selection_flag);
    // R(3): v=0, J=3 to v=1, J=4 at 1000 + 4*4; the P levels are deselected.
    click(1014.5);
    // 1014.5 is 1.5 from R(3) at 1016 and 2.5 from R(2) at 1012.
    assertTransition("R", 1016, 3, 4);
    // The new pick clears the P(3) upper level's flag.
    assertFalse(sb.getLevel(1, 2).selection_flag);
  }

  @Test
  public void clickingAPeakNamesItsLevelsWhenEnergiesAreNotWhole() throws Exception {
    pick("HCl");
    double p2 = energy(1, 1) - energy(0, 2);
    // HCl's constants give peaks that are not whole numbers; clicking on one must still name the
    // right levels.
    click(peakNear(p2));
    assertTransition("P", p2, 2, 1);
    double r2 = energy(1, 3) - energy(0, 2);
    click(peakNear(r2));
    assertTransition("R", r2, 2, 3);
  }
}
