/*
 * Checks several function behaviours. FunctionTable finds a function by its all-lower or all-upper
 * case name and returns the same object for both, while mixed case and unknown names give null.
 * The test also checks a few functions' apply values at chosen inputs and the formatting done by
 * Function.toString. spectraFunc's value depends on the SpecBar given to setPointer, so the test
 * sets that bar's constants by hand first.
 */
import static org.junit.Assert.*;

import java.awt.TextArea;

import org.junit.Test;

/** The function table, the functions' apply and Function.toString. */
public class FunctionTest {

  @Test
  public void tableGivesFunctionsByUpperOrLowerCaseName() {
    assertTrue(FunctionTable.getFunc("spectra") instanceof spectraFunc);
    assertSame(FunctionTable.getFunc("spectra"), FunctionTable.getFunc("SPECTRA"));
    assertTrue(FunctionTable.getFunc("deb") instanceof debrogFunc);
    assertSame(FunctionTable.getFunc("sin"), FunctionTable.getFunc("SIN"));
    assertNull(FunctionTable.getFunc("Deb"));
    assertNull(FunctionTable.getFunc("cos"));
  }

  @Test
  public void spectraGivesTheLevelEnergyFromItsSpecBar() {
    Function f = new spectraFunc();
    // With no SpecBar set, apply returns zero.
    assertEquals(0.0, f.apply(1, 2), 0);
    SpecBar sb = new SpecBar(new Graph(), new TextArea());
    sb.Ve = 1000;
    sb.WeXe = 10;
    sb.Be = 2;
    sb.De = 0.001;
    sb.Ae = 0.1;
    f.setPointer(sb);
    // 1000*1.5 - 10*2.25 + 2*6 - 0.001*4*9 - 0.1*1.5*6
    assertEquals(1488.564, f.apply(1, 2), 1e-9);
    // At v = 0 and J = 0 only the half-quantum terms remain: 1000*0.5 - 10*0.25 = 497.5.
    assertEquals(500 - 2.5, f.apply(0, 0), 1e-9);
  }

  @Test
  public void populationAndHeatCapacity() {
    // deb and boltzmanFunc give the same e^-1 for this pair of arguments.
    assertEquals(Math.exp(-1), FunctionTable.getFunc("deb").apply(100, 69.502), 1e-12);
    assertEquals(Math.exp(-1), new boltzmanFunc().apply(100, 69.502), 1e-12);
    // Cv = 3R x^2 e^x / (e^x - 1)^2 with x = E/(0.683 T) = 1.
    double e = Math.E;
    // E = 68.3 and T = 100 make x = 68.3/(0.683*100) = 1.
    assertEquals(3 * 8.314 * e / ((e - 1) * (e - 1)), new heatCapacityFunc().apply(68.3, 100), 1e-9);
    // sin(pi/2) times the second argument 3 gives 3.
    assertEquals(3.0, FunctionTable.getFunc("sin").apply(Math.PI / 2, 3), 1e-12);
  }

  @Test
  public void toStringTruncatesToFourDecimals() {
    // Digits past the fourth decimal are dropped, not rounded, and shorter values are padded with
    // zeros.
    assertEquals("3.1415", Function.toString(3.14159));
    assertEquals("1.0500", Function.toString(1.05));
    assertEquals("2842.9514", Function.toString(2842.95149));
  }
}
