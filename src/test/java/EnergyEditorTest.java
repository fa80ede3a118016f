/*
 * Checks two parts of EnergyEditor: how it starts up, and how its graph panel handles a new x
 * range. The first test builds the editor in a Frame on the AWT event thread, as AppletFrame
 * would. It then finds the separate editor window by its title, checks that window's size and
 * first two buttons, and checks that the default graph paints. The second test drives a GraphPanel
 * with no window at all. It types bounds into the fields and hands the panel the rescale button's
 * action event.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

/** EnergyEditor opens its graph area and the floating editor frame. */
public class EnergyEditorTest {

  @Test
  public void startOpensGraphAndFloatingEditor() throws Exception {
    EnergyEditor editor = new EnergyEditor();
    Frame frame = new Frame("EnergyEditor");
    // Adding, init, start and showing all run in one invokeAndWait, so the component tree exists
    // on the event thread before the frame search below.
    EventQueue.invokeAndWait(() -> {
      frame.add("Center", editor);
      frame.setSize(700, 750);
      editor.init();
      editor.start();
      frame.setVisible(true);
    });
    Frame floating = null;
    // getFrames lists every frame the program made; requiring isShowing skips any other frame with
    // that title that is not on screen.
    for (Frame f : Frame.getFrames())
      if ("Energy Level Editor".equals(f.getTitle()) && f.isShowing()) floating = f;
    assertNotNull(floating);
    assertEquals(200, floating.getWidth());
    assertEquals(400, floating.getHeight());
    // The window's first child is cast to GuiMaker, and its buttons are read in container order.
    Component[] buttons = ((GuiMaker) floating.getComponent(0)).getComponents();
    assertEquals("BUILD", ((Button) buttons[0]).getLabel());
    assertEquals("EDIT", ((Button) buttons[1]).getLabel());

    // The graph starts with the de Broglie defaults; painting it must not throw.
    Graph graph = ((GraphPanel) editor.getComponent(0)).getGraph();
    assertTrue(graph.getWidth() > 0);
    // If painting throws on the event thread, invokeAndWait rethrows it here and the test fails.
    EventQueue.invokeAndWait(() -> graph.paint(graph.getGraphics()));
    Frame shown = floating;
    EventQueue.invokeAndWait(() -> { shown.dispose(); frame.dispose(); });
  }

  @Test
  public void rescaleTakesOnlyValidBounds() throws Exception {
    GraphPanel panel = new GraphPanel();
    Graph graph = panel.getGraph();
    // One event, targeted at the domain-change button, is reused for every attempt.
    Event rescale = new Event(panel.domainChangeb, Event.ACTION_EVENT, null);
    panel.XStart.setText("50");
    panel.XEnd.setText("10");
    panel.handleEvent(rescale);
    assertEquals("From must be less than To", panel.statusLabel.getText());
    // The rejected 50..10 leaves xmax at its starting 100.
    assertEquals(100, graph.xmax, 0);
    // A minimum below the function's is put back to the function's own.
    panel.XStart.setText("-20");
    panel.XEnd.setText("60");
    panel.handleEvent(rescale);
    // For -20..60, both the field and xmin go back to 0, while the valid 60 is kept.
    assertEquals("0", panel.XStart.getText());
    assertEquals(0, graph.xmin, 0);
    assertEquals(60, graph.xmax, 0);
  }
}
