import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

/** Job 8: EnergyEditor opens its graph area and the floating editor frame. */
public class EnergyEditorTest {

  @Test
  public void startOpensGraphAndFloatingEditor() throws Exception {
    EnergyEditor editor = new EnergyEditor();
    Frame frame = new Frame("EnergyEditor");
    EventQueue.invokeAndWait(() -> {
      frame.add("Center", editor);
      frame.setSize(700, 750);
      editor.init();
      editor.start();
      frame.setVisible(true);
    });
    Frame floating = null;
    for (Frame f : Frame.getFrames())
      if ("Energy Level Editor".equals(f.getTitle()) && f.isShowing()) floating = f;
    assertNotNull(floating);
    assertEquals(200, floating.getWidth());
    assertEquals(400, floating.getHeight());
    Component[] buttons = ((GuiMaker) floating.getComponent(0)).getComponents();
    assertEquals("BUILD", ((Button) buttons[0]).getLabel());
    assertEquals("EDIT", ((Button) buttons[1]).getLabel());

    // The empty graph has a zero-width range; painting it must not throw.
    Graph graph = ((GraphPanel) editor.getComponent(0)).getGraph();
    assertTrue(graph.getWidth() > 0);
    EventQueue.invokeAndWait(() -> graph.paint(graph.getGraphics()));
    Frame shown = floating;
    EventQueue.invokeAndWait(() -> { shown.dispose(); frame.dispose(); });
  }
}
