/*
 * Holds the app's element data: a database helper built from the given context, and a fixed
 * in-memory table of all 118 elements stored as strings. The map and database fields start null
 * and rows starts as an empty list. Nothing in this class fills them, so whatever reads them
 * depends on other code having populated them first. The elements table is complete when the
 * object is constructed and never changes here.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class ElementRepository {

    /*
    --------------------------------DB Wrapper Part--------------------------
    */
    public final ElementDbHelper helper;
    /**
     * Never assigned in this class, so it stays null until other code stores a database in it.
     */
    public SQLiteDatabase database;
    //--Elements List
    public HashMap map;
    /**
     * Final and created empty with the object, so the list reference never changes, though its
     * contents may.
     */
    public final ArrayList rows=new ArrayList();

    /**
     * The constructor only builds the helper; it neither fills the lists nor assigns database.
     */
    public ElementRepository(Context context) {
        helper = new ElementDbHelper(context);
    }

    /**
     * Each row is {name, symbol, atomic number, atomic mass, category code}, all as strings,
     * ordered by atomic number so row i holds element i + 1. For example, elements[25] is
     * {"Iron","Fe","26","55.85","TRM"}. Masses vary in precision, from "4.0026" to "101.1". A mass
     * in parentheses, such as "(98)" for technetium, is a mass number, as periodic tables print
     * for elements without a standard atomic weight. Double.parseDouble throws on those strings,
     * so code that reads column 3 as a number must handle them first. Atomic numbers are strings
     * too and need parsing before any arithmetic.
     */
    public final String[][] elements={
            {"Hydrogen","H","1","1.008","ONM"},
            {"Helium","He","2","4.0026","NOB"},
            {"Lithium","Li","3","6.94","ALK"},
            {"Beryllium","Be","4","9.0122","ALM"},
            {"Boron","B","5","10.81","MET"},
            {"Carbon","C","6","12.01","ONM"},
            {"Nitrogen","N","7","14.01","ONM"},
            {"Oxygen","O","8","16.00","ONM"},
            {"Fluorine","F","9","19.00","HAL"},
            {"Neon","Ne","10","20.18","NOB"},
            {"Sodium","Na","11","22.99","ALK"},
            {"Magnesium","Mg","12","24.31","ALM"},
            {"Aluminum","Al","13","26.98","POST"},
            {"Silicon","Si","14","28.09","MET"},
            {"Phosphorus","P","15","30.97","ONM"},
            {"Sulfur","S","16","32.07","ONM"},
            {"Chlorine","Cl","17","35.45","HAL"},
            {"Argon","Ar","18","39.95","NOB"},
            {"Potassium","K","19","39.10","ALK"},
            {"Calcium","Ca","20","40.08","ALM"},
            {"Scandium","Sc","21","44.96","TRM"},
            {"Titanium","Ti","22","47.87","TRM"},
            {"Vanadium","V","23","50.94","TRM"},
            {"Chromium","Cr","24","51.99","TRM"},
            {"Manganese","Mn","25","54.94","TRM"},
            {"Iron","Fe","26","55.85","TRM"},
            {"Cobalt","Co","27","58.93","TRM"},
            {"Nickel","Ni","28","58.69","TRM"},
            {"Copper","Cu","29","63.55","TRM"},
            {"Zinc","Zn","30","65.38","TRM"},
            {"Gallium","Ga","31","69.72","POST"},
            {"Germanium","Ge","32","72.63","MET"},
            {"Arsenic","As","33","74.92","MET"},
            {"Selenium","Se","34","78.96","ONM"},
            {"Bromine","Br","35","79.90","HAL"},
            {"Krypton","Kr","36","83.80","NOB"},
            {"Rubidium","Rb","37","85.47","ALK"},
            {"Strontium","Sr","38","87.62","ALM"},
            {"Yttrium","Y","39","88.91","TRM"},
            {"Zirconium","Zr","40","91.22","TRM"},
            {"Niobium","Nb","41","92.91","TRM"},
            {"Molybdenum","Mo","42","95.94","TRM"},
            {"Technetium","Tc","43","(98)","TRM"},
            {"Ruthenium","Ru","44","101.1","TRM"},
            {"Rhodium","Rh","45","102.9","TRM"},
            {"Palladium","Pd","46","106.4","TRM"},
            {"Silver","Ag","47","107.9","TRM"},
            {"Cadmium","Cd","48","112.4","TRM"},
            {"Indium","In","49","114.8","POST"},
            {"Tin","Sn","50","118.7","POST"},
            {"Antimony","Sb","51","121.8","MET"},
            {"Tellurium","Te","52","127.6","MET"},
            {"Iodine","I","53","126.9","HAL"},
            {"Xenon","Xe","54","131.3","NOB"},
            {"Cesium","Cs","55","132.9","ALK"},
            {"Barium","Ba","56","137.3","ALM"},
            {"Lanthanum","La","57","138.9","LNT"},
            {"Cerium","Ce","58","140.1","LNT"},
            {"Praseodymium","Pr","59","140.9","LNT"},
            {"Neodymium","Nd","60","144.2","LNT"},
            {"Promethium","Pm","61","(145)","LNT"},
            {"Samarium","Sm","62","150.4","LNT"},
            {"Europium","Eu","63","152.0","LNT"},
            {"Gadolinium","Gd","64","157.3","LNT"},
            {"Terbium","Tb","65","158.9","LNT"},
            {"Dysprosium","Dy","66","162.5","LNT"},
            {"Holmium","Ho","67","164.9","LNT"},
            {"Erbium","Er","68","167.3","LNT"},
            {"Thulium","Tm","69","168.9","LNT"},
            {"Ytterbium","Yb","70","173.0","LNT"},
            {"Lutetium","Lu","71","175.0","LNT"},
            {"Hafnium","Hf","72","178.5","TRM"},
            {"Tantalum","Ta","73","180.9","TRM"},
            {"Tungsten","W","74","183.8","TRM"},
            {"Rhenium","Re","75","186.2","TRM"},
            {"Osmium","Os","76","190.2","TRM"},
            {"Iridium","Ir","77","192.2","TRM"},
            {"Platinum","Pt","78","195.1","TRM"},
            {"Gold","Au","79","197.0","TRM"},
            {"Mercury","Hg","80","200.6","TRM"},
            {"Thallium","Tl","81","204.4","POST"},
            {"Lead","Pb","82","207.2","POST"},
            {"Bismuth","Bi","83","208.9","POST"},
            {"Polonium","Po","84","(209)","MET"},
            {"Astatine","At","85","(210)","HAL"},
            {"Radon","Rn","86","(222)","NOB"},
            {"Francium","Fr","87","(223)","ALK"},
            {"Radium","Ra","88","(226)","ALM"},
            {"Actinium","Ac","89","(227)","ACT"},
            {"Thorium","Th","90","232.0","ACT"},
            {"Protactinium","Pa","91","231.0","ACT"},
            {"Uranium","U","92","238.0","ACT"},
            {"Neptunium","Np","93","(237)","ACT"},
            {"Plutonium","Pu","94","(244)","ACT"},
            {"Americium","Am","95","(243)","ACT"},
            {"Curium","Cm","96","(247)","ACT"},
            {"Berkelium","Bk","97","(247)","ACT"},
            {"Californium","Cf","98","(251)","ACT"},
            {"Einsteinium","Es","99","(252)","ACT"},
            {"Fermium","Fm","100","(257)","ACT"},
            {"Mendelevium","Md","101","(258)","ACT"},
            {"Nobelium","No","102","(259)","ACT"},
            {"Lawrencium","Lr","103","(262)","ACT"},
            {"Rutherfordium","Rf","104","(267)","TRM"},
            {"Dubnium","Db","105","(270)","TRM"},
            {"Seaborgium","Sg","106","(271)","TRM"},
            {"Bohrium","Bh","107","(270)","TRM"},
            {"Hassium","Hs","108","(277)","TRM"},
            {"Meitnerium","Mt","109","(276)","UNP"},
            {"Darmstadtium","Ds","110","(281)","UNP"},
            {"Roentgenium","Rg","111","(280)","UNP"},
            {"Copernicium","Cn","112","(285)","TRM"},
            {"Nihonium","Nh","113","(284)","UNP"},
            {"Flerovium","Fl","114","(289)","UNP"},
            {"Moscovium","Mc","115","(288)","UNP"},
            {"Livermorium","Lv","116","(293)","UNP"},
            {"Tennessine","Ts","117","(294)","UNP"},
            {"Oganesson","Og","118","(294)","UNP"}
    };
}
