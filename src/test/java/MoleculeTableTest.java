/*
 * Checks what MoleculeTable returns for different keys. The exact key gives the molecule's name
 * and constants. A key in all capitals gives the same object. Any other case form, or an unknown
 * name, gives null.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** A named molecule's constants. */
public class MoleculeTableTest {

  @Test
  public void namedMoleculeGivesItsConstants() {
    Molecule hcl = MoleculeTable.getMol("HCl");
    assertEquals("Hydrochloric Acid", hcl.toString());
    assertEquals(2990.946, hcl.Ve, 0);
    assertEquals(10.5934, hcl.Be, 0);
    assertEquals(52.819, hcl.WeXe, 0);
    assertEquals(0.3072, hcl.Ae, 0);
    assertEquals(5.319e-4, hcl.De, 1e-12);
    assertSame(MoleculeTable.getMol("random"), MoleculeTable.getMol("RANDOM"));
    assertNull(MoleculeTable.getMol("hcl"));
    assertNull(MoleculeTable.getMol("CO"));
  }
}
