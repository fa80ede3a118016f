/*
 * Builds one shared instance of each molecule subclass when the class loads and registers them in
 * a static Hashtable under string keys. getMol logs the key and returns the instance stored for
 * it.
 */
import java.util.Hashtable;

public final class MoleculeTable
{
    static final Molecule h_f= new h_fMol();
    static final Molecule h_cl= new h_clMol();
    static final Molecule h_br= new h_brMol();
    static final Molecule h_i= new h_iMol();
    static final Molecule cl_f= new cl_fMol();
    static final Molecule i_cl= new i_clMol();
    static final Molecule mg_o= new mg_oMol();
    static final Molecule na_f= new na_fMol();
    static final Molecule na_cl= new na_clMol();
    static final Molecule na_na= new na_naMol();
    static final Molecule k_cl= new k_clMol();
    static final Molecule rand= new randMol();

    static Hashtable molTab = null;
    
    static
    {
		// Initial capacity 40 is above the number of keys put below.
		molTab = new Hashtable(40);
		molTab.put("HF",h_f);
		molTab.put("HCl",h_cl);
		molTab.put("HBr",h_br);
		molTab.put("HI", h_i);
		molTab.put("ClF",cl_f);
		molTab.put("ICl",i_cl);
		molTab.put("MgO",mg_o);
		molTab.put("NaF",na_f);
		molTab.put("NaCl",na_cl);
		molTab.put("KCl",k_cl);
		// Both spellings map to the same instance.
		molTab.put("RANDOM",rand);
		molTab.put("random",rand);
    }

    /**
     * Keys are case-sensitive, and an unregistered key returns null, so callers must check. A null
     * key makes Hashtable throw NullPointerException.
     */
    public static Molecule getMol(String mstr)
    {
      System.out.println("Getting the function: " + mstr);
      return((Molecule)molTab.get(mstr));
    }


}
