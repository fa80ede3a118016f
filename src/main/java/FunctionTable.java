/*
 * Maps upper- and lower-case names to three shared Function instances built once at class load.
 * getFunc() returns null for an unknown name, as Hashtable.get does, so callers must check.
 */
import java.util.Hashtable;

public final class FunctionTable
{
    final static Function spec = new spectraFunc();
    final static Function deb = new debrogFunc();
    final static Function sin = new sinFunc();
    static Hashtable   funcTab = null;

    static {
        funcTab = new Hashtable(40);
        funcTab.put("DEB", deb);    
        funcTab.put("deb", deb);
        funcTab.put("SIN", sin);
        funcTab.put("sin", sin);
        funcTab.put("SPECTRA", spec);    
        funcTab.put("spectra", spec);
    }

    /** 
     * Retrieve the appropriate Function object based on expression givin
     */
    public static Function getFunc(String fstr) {
	 System.out.println("Getting the function: "+fstr);
        return (Function) funcTab.get(fstr);
    }
}
