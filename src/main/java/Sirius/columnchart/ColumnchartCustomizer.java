/*
 * Edits a Columnchart bean through AWT fields and pop-up dialogs, as a JavaBeans Customizer.
 * setObject copies the bean's chart, legend, image, text, title, y-label and min/max vectors into
 * panels the constructor builds. The x-label, series and column-data grids are built later, sized
 * from the N Columns and N Series fields, when their edit buttons are pressed. On Apply,
 * actionPerformed reads every field back into new data objects, passes the new vectors to the
 * bean's setters and fires a property change; the other buttons open a CommonDialog around one
 * panel. setObject must run before Apply or the x-label and series buttons, since these read and
 * write the bean held in columnchart.
 */
package Sirius.columnchart;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageProducer;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//	Class Definition
///////////////////////////////////////////////////////////////////////////////////////////////////////
public class ColumnchartCustomizer extends Applet implements ActionListener, Customizer {

	/**
	 * Fixed row counts for the text, image, title and min/max grids. The text, title and min/max
	 * loops in Apply always send exactly this many rows, filled or not, and setObject writes the
	 * bean's items into these rows by index.
	 */
	private static final int	NUMTEXTITEMS		= 10;
	private static final int	NUMIMAGEITEMS	= 10;
	private static final int	NUMTITLEITEMS	= 3;
	private static final int	MINMAXITEMS		= 5;
	/**
	 * Row count of the x-label grid. setObject sets it from the chart's column count, and the
	 * x-label editor sets it again from the N Columns field each time it opens. create_xlabelp
	 * sizes its arrays by it, and Apply loops up to it.
	 */
	private int						NUMXLABELITEMS = 1;
	/**
	 * Series and column counts fixed when the series editor last opened. The series arrays, the
	 * column panels and the Apply loops over series data all use these two values.
	 */
	private int						NUMSERIES = 1;
	private int						NUMCOLUMNS = 1;

	/**
	 * Each dialog is created on the first press of its button. The legend, text, image, title,
	 * y-label and min/max dialogs are then reused. The x-label, series and column dialogs are
	 * disposed and made again on each press.
	 */
	private CommonDialog			textdialog;
	private CommonDialog			titledialog;
	private CommonDialog			imagedialog;
	private CommonDialog			xlabeldialog;
	private CommonDialog			ylabeldialog;
	private CommonDialog			seriesdialog;
	private CommonDialog			columndialog;
	private CommonDialog			legenddialog;
	private CommonDialog			minmaxdialog;
	/**
	 * Owner frame passed to every CommonDialog this class creates.
	 */
	private frameclass				dummyframe;
	/**
	 * Column list of the series being collected during Apply. After the series loop it holds the
	 * last series' list, which Apply also passes to setColumndata.
	 */
	private Vector					pdata;

	/**
	 * Shared colours for the customizer background and for every field, selector and heading built
	 * below.
	 */
	private static final Color	panelbg					= new Color(0x99cc99);
	private static final Color	panelfg					= new Color(0x000000);
	private static final Color	componentbg			= new Color(0x99cc99);
	private static final Color	componentfg			= new Color(0x000000);

	/**
	 * Scratch values reused while copying positions in setObject and while building fonts in
	 * Apply; no value is carried from one call to the next.
	 */
	private java.awt.Point			point;
	private Font						font;

	/**
	 * Holds the listeners added through the Customizer methods; Apply notifies them once the bean
	 * has been updated.
	 */
	private PropertyChangeSupport	pcsupport;

	private Columnchart				columnchart;

	/**
	 * Each flag is set once its editor has built its grid. Until then Apply leaves the bean's
	 * series, column and x-label data unchanged, because the arrays those loops read do not exist
	 * yet.
	 */
	private boolean					panels_created		= false;
	private boolean					xlabels_created	= false;

	private Panel						buttonp				= new Panel();
	private Button						apply;
	private Button						edittext;
	private Button						editimage;
	private Button						edittitle;
	private Button						editxlabel;
	private Button						editylabel;
	private Button						editseries;
	private Button						editlegend;
	private Button						editminmax;
	private Checkbox					threeD;
	private Checkbox					grid;
	private Checkbox					axis;
	private Checkbox					ylabels;
	private Checkbox					outline;
	private Checkbox					legend;
	private TextField					width;
	private TextField					height;
	private TextField					ncolumns;
	private TextField					nrows;
	private TextField					vspace;
	private TextField					nseries;
	private TextField					hspace;
	private TextField					gridxpos;
	private TextField					gridypos;
	private TextField					depth3D;
	private TextField					ndecplaces;
	private TextField					colwidth;
	private TextField					chartScale;
	private TextField					chartStartY;
	private ColorChoice				gridColor;
	private ColorChoice				axisColor;
	private ColorChoice				floorColor;
	private ColorChoice				labelColor;
	private ColorChoice				backgroundColor;
	private ColorChoice				outlineColor;

	private Panel						legendp;
	private TextField					legendtitle;
	private TextField					legendx;
	private TextField					legendy;
	private ColorChoice				legendcolor;
	private Fonttype					legendfonttype;
	private Fontstyle					legendfontstyle;
	private Fontsize					legendfontsize;

	private Panel						imagep;
	private Label						labels[];
	private TextField					filenames[];
	private TextField					xpositions[];
	private TextField					ypositions[];

	private Panel						textp;
	private Label						textlabels[];
	private TextField					names[];
	private ColorChoice				colors[];
	private Fonttype					textfonttype[];
	private Fontstyle					textfontstyle[];
	private Fontsize					textfontsize[];
	private TextField					txtxpos[];
	private TextField					txtypos[];

	private Panel						titlep;
	private Label						titlelabels[];
	private TextField					titles[];
	private ColorChoice				titlecolors[];
	private Fonttype					titlefonttype[];
	private Fontstyle					titlefontstyle[];
	private Fontsize					titlefontsize[];
	private TextField					titlexpos[];
	private TextField					titleypos[];

	private Panel						xlabelp;
	private Label						xlabellabels[];
	private TextField					xlabels[];
	private ColorChoice				xlabelcolors[];
	private Fonttype					xlabelfonttype[];
	private Fontstyle					xlabelfontstyle[];
	private Fontsize					xlabelfontsize[];
	private TextField					xlabelypos[];
	private TextField					xlabelorientation[];

	private Panel						ylabelp;
	private Label						ylabellabels[];
	private ColorChoice				ylabelcolor;
	private Fonttype					ylabelfonttype;
	private Fontstyle					ylabelfontstyle;
	private Fontsize					ylabelfontsize;

	private Panel						seriesp;
	private Label						serieslabels[];
	private TextField					seriesname[];
	private ColorChoice				seriescolor[];
	/**
	 * One vector per series. It is reset to an empty vector on each series-editor opening and then
	 * pointed at the bean's stored column list when the bean has one.
	 */
	private Vector						columndata[];
	private Button						editcolumndata[];

	/**
	 * One column-data panel per series. Row i of each two-dimensional array holds that series'
	 * headings, value fields and display checkboxes.
	 */
	private Panel						columnp[];
	private Label						columnlabels[][];
	private TextField					columnvalue[][];
	private Checkbox					displayvalue[][];

	private Panel						minmaxp;
	private Label						minmaxlabels[];
	private TextField					minmaxnotes[];
	private ColorChoice				minmaxcolors[];
	private Fonttype					minmaxfonttype[];
	private Fontstyle					minmaxfontstyle[];
	private Fontsize					minmaxfontsize[];
	private TextField					minmaxypos[];
	private TextField					minmaxstyle[];

	// constructor
	public ColumnchartCustomizer() {

		// Builds every fixed-size editor panel now. The x-label, series and column panels are left
		// out because their row counts come from fields the user can change later.
		create_buttonp(buttonp);
		legendp	= new Panel();
		create_legendp(legendp);
		textp		= new Panel();
		create_textp(textp);
		titlep	= new Panel();
		create_titlep(titlep);
		imagep	= new Panel();
		create_imagep(imagep);
		ylabelp	= new Panel();
		create_ylabelp(ylabelp);
		minmaxp	= new Panel();
		create_minmaxp(minmaxp);

		// Created before any listener can be added, since addPropertyChangeListener delegates to
		// it.
		pcsupport			= new PropertyChangeSupport(this);
		this.setBackground(panelbg);
		this.setLayout(new BorderLayout());

		// Only the button panel is shown in the customizer itself; every other panel appears
		// inside a dialog opened from one of its buttons.
		this.add("South", buttonp);
		this.setSize(300, 300);

		// Created once and shared as the owner of all dialogs.
		dummyframe = new frameclass();
	}

 /////////////////////////////////////////////////////////////////////////////////
	public boolean handleEvent(Event evt) {

		// Closing a window ends the whole Java process through System.exit, not just this panel;
		// every other event goes to the default Applet handling.
		if (evt.id == Event.WINDOW_DESTROY) {
			System.exit(0);
		}
 		return super.handleEvent(evt);
	}
 /////////////////////////////////////////////////////////////////////////////////
	public Insets getInsets() {
		// Leaves a 10-pixel margin on every side of the customizer's content.
		return new Insets(10,10,10,10);
	}

////////////////////////////////////////////////////////////
//	define set object method for retrieving data
////////////////////////////////////////////////////////////
	public void setObject(Object object) {

		// The argument must be a Columnchart, or the cast throws ClassCastException. The reference
		// is kept for the edit buttons and for Apply. Series and x-label data are not read here;
		// their editors copy them from the bean when opened.
		columnchart = (Columnchart)object;

		int i;

		// Each block only limits the scope of its enumeration and data.
		{
							// Only the first Chartdata element is read. An empty vector leaves
							// every chart field at the defaults set in create_buttonp.
							Enumeration chartenum = columnchart.getChartdata().elements();
							if (chartenum.hasMoreElements()) {
								Chartdata data = (Chartdata)chartenum.nextElement();
								threeD.setState(data.getThreeD());
								grid.setState(data.getGrid());
								axis.setState(data.getAxis());
								ylabels.setState(data.getYlabels());
								outline.setState(data.getOutline());
								legend.setState(data.getLegend());
								width.setText(Integer.toString(data.getWidth()));
								height.setText(Integer.toString(data.getHeight()));
								ncolumns.setText(Integer.toString(data.getNcolumns()));
								nrows.setText(Integer.toString(data.getNrows()));
								vspace.setText(Integer.toString(data.getVspace()));
								nseries.setText(Integer.toString(data.getNseries()));
								hspace.setText(Integer.toString(data.getHspace()));
								gridxpos.setText(Integer.toString(data.getGridxpos()));
								gridypos.setText(Integer.toString(data.getGridypos()));
								depth3D.setText(Integer.toString(data.getDepth3D()));
								ndecplaces.setText(Integer.toString(data.getNdecplaces()));
								colwidth.setText(Integer.toString(data.getColwidth()));
								// Scale and start Y are shown with 3 decimals through
								// SIRdata.DoubleToStr. Apply reads them back through
								// SIRdata.verifydbl, while the integer fields go through
								// Integer.parseInt.
								chartScale.setText(SIRdata.DoubleToStr(data.getChartScale(), 3));
								chartStartY.setText(SIRdata.DoubleToStr(data.getChartStartY(), 3));
								gridColor.setColor(data.getGridColor());
								axisColor.setColor(data.getAxisColor());
								floorColor.setColor(data.getFloorColor());
								labelColor.setColor(data.getLabelColor());
								backgroundColor.setColor(data.getBackgroundColor());
								outlineColor.setColor(data.getOutlineColor());
								// Kept in step with the column count just shown. The x-label
								// editor later reads the count again from the N Columns field, so
								// edits made there take effect when that editor opens.
								NUMXLABELITEMS	= data.getNcolumns();
							}
		}

		{
							Enumeration legendenum = columnchart.getLegenddata().elements();
							if (legendenum.hasMoreElements()) {
								Legenddata data = (Legenddata)legendenum.nextElement();
								legendtitle.setText(data.getLegendtitle());
								point = data.getLegendposition();
								legendx.setText(Integer.toString(point.x));
								legendy.setText(Integer.toString(point.y));
								legendcolor.setColor(data.getLegendtxtcolor());
								legendfonttype.setFonttype("Dialog");
								legendfonttype.setFonttype(data.getLegendfont().getName());
								// The checks run in order and later ones overwrite earlier ones.
								// For a font of style BOLD|ITALIC, isPlain is false, isBold sets
								// Bold, isItalic sets Italic, and the last check replaces that
								// with Bold & Italic. A plain font sets only Plain.
								if (data.getLegendfont().isPlain()) legendfontstyle.setFontstyle("Plain");
								if (data.getLegendfont().isBold()) legendfontstyle.setFontstyle("Bold");
								if (data.getLegendfont().isItalic()) legendfontstyle.setFontstyle("Italic");
								if (data.getLegendfont().isItalic() && data.getLegendfont().isBold())
									legendfontstyle.setFontstyle("Bold & Italic");
								legendfontsize.setFontsize(String.valueOf(data.getLegendfont().getSize()));
							}
		}

		{
							Enumeration imageenum = columnchart.getImagedata().elements();
							// Images are copied in the bean's order into rows 0, 1, 2 and on. The
							// bean must hold at most NUMIMAGEITEMS images, because i indexes the
							// fixed arrays. Rows past the bean's count keep whatever text they
							// showed before.
							i = 0;
							while (imageenum.hasMoreElements()) {
								Imagedata data = (Imagedata)imageenum.nextElement();
								filenames[i].setText(data.getFilename());
								point = data.getPosition();
								xpositions[i].setText(Integer.toString(point.x));
								ypositions[i].setText(Integer.toString(point.y));
								i++;
							}
		}

		{
							Enumeration textenum = columnchart.getTextdata().elements();
							// Same row-by-row copy as the images. The bean may hold at most
							// NUMTEXTITEMS text items, and rows it does not reach keep their
							// earlier contents.
							i = 0;
							while (textenum.hasMoreElements()) {
								Textdata data = (Textdata)textenum.nextElement();
								names[i].setText(data.getName());
								colors[i].setColor(data.getColor());
								textfonttype[i].setFonttype("Dialog");
								textfonttype[i].setFonttype(data.getFont().getName());
								// Same ordered style mapping as the legend font, so a bold italic
								// font ends as Bold & Italic.
								if (data.getFont().isPlain()) 	textfontstyle[i].setFontstyle("Plain");
								if (data.getFont().isBold()) 		textfontstyle[i].setFontstyle("Bold");
								if (data.getFont().isItalic()) 	textfontstyle[i].setFontstyle("Italic");
								if (data.getFont().isItalic() && data.getFont().isBold())
									textfontstyle[i].setFontstyle("Bold & Italic");
								textfontsize[i].setFontsize(String.valueOf(data.getFont().getSize()));
								point = data.getPosition();
								txtxpos[i].setText(Integer.toString(point.x));
								txtypos[i].setText(Integer.toString(point.y));
								i++;
							}
		}

		{
							Enumeration titleenum = columnchart.getTitledata().elements();
							// The bean may hold at most NUMTITLEITEMS titles. Each is copied into
							// the row with the same index, with the same font-style mapping as the
							// text rows.
							i = 0;
							while (titleenum.hasMoreElements()) {
								Titledata data = (Titledata)titleenum.nextElement();
								titles[i].setText(data.getTitletext());
								titlecolors[i].setColor(data.getColor());
								titlefonttype[i].setFonttype("Dialog");
								titlefonttype[i].setFonttype(data.getFont().getName());
								if (data.getFont().isPlain()) 	titlefontstyle[i].setFontstyle("Plain");
								if (data.getFont().isBold()) 		titlefontstyle[i].setFontstyle("Bold");
								if (data.getFont().isItalic()) 		titlefontstyle[i].setFontstyle("Italic");
								if (data.getFont().isItalic() && data.getFont().isBold())
									titlefontstyle[i].setFontstyle("Bold & Italic");
								titlefontsize[i].setFontsize(String.valueOf(data.getFont().getSize()));
								point = data.getPosition();
								titlexpos[i].setText(Integer.toString(point.x));
								titleypos[i].setText(Integer.toString(point.y));
								i++;
							}
		}


		{
							// Only the first Ylabelsdata element is read, since the y-label grid
							// has a single style row.
							Enumeration ylabelenum = columnchart.getYlabelsdata().elements();
							if (ylabelenum.hasMoreElements()) {
								Ylabelsdata data = (Ylabelsdata)ylabelenum.nextElement();
								ylabelcolor.setColor(data.getColor());
								ylabelfonttype.setFonttype("Dialog");
								ylabelfonttype.setFonttype(data.getFont().getName());
								if (data.getFont().isPlain()) ylabelfontstyle.setFontstyle("Plain");
								if (data.getFont().isBold()) ylabelfontstyle.setFontstyle("Bold");
								if (data.getFont().isItalic()) ylabelfontstyle.setFontstyle("Italic");
								if (data.getFont().isItalic() && data.getFont().isBold())
									ylabelfontstyle.setFontstyle("Bold & Italic");
								ylabelfontsize.setFontsize(String.valueOf(data.getFont().getSize()));
							}
		}

		{
							Enumeration minmaxenum = columnchart.getMinmaxdata().elements();
							// The bean may hold at most MINMAXITEMS lines. Rows are filled by
							// index, and unfilled rows keep their earlier contents.
							i = 0;
							while (minmaxenum.hasMoreElements()) {
								MinMaxdata data = (MinMaxdata)minmaxenum.nextElement();
								minmaxnotes[i].setText(data.getNote());
								minmaxcolors[i].setColor(data.getColor());
								minmaxfonttype[i].setFonttype("Dialog");
								minmaxfonttype[i].setFonttype(data.getFont().getName());
								if (data.getFont().isPlain()) 	minmaxfontstyle[i].setFontstyle("Plain");
								if (data.getFont().isBold()) 		minmaxfontstyle[i].setFontstyle("Bold");
								if (data.getFont().isItalic()) 			minmaxfontstyle[i].setFontstyle("Italic");
								if (data.getFont().isItalic() && data.getFont().isBold())
									minmaxfontstyle[i].setFontstyle("Bold & Italic");
								minmaxfontsize[i].setFontsize(String.valueOf(data.getFont().getSize()));
								// The y value is shown with 3 decimals and the style as plain
								// integer text, matching how Apply parses them back.
								minmaxypos[i].setText(SIRdata.DoubleToStr(data.getYvalue(), 3));
								minmaxstyle[i].setText(String.valueOf(data.getStyle()));
								i++;
							}
		}
}


	public void addPropertyChangeListener(PropertyChangeListener l) {
		// Listener registration is delegated to pcsupport, the same object Apply fires through.
		pcsupport.addPropertyChangeListener(l);
	}

 ///////////////////////////////////////////////////////////////////////////////////////////////////////
	public void removePropertyChangeListener(PropertyChangeListener l) {
		pcsupport.removePropertyChangeListener(l);
	}


 /////////////////////////////////////////////////////////////////////////////////
 //	respond to actions from Buttons, etc.
 /////////////////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent evt) {

		// Shared loop index for the Apply loops, the x-label and series editors and the
		// column-button search.
		int	i;

		// Each source check below is a separate if, and only the branch for the component that
		// raised the event runs. The column-data buttons are matched last, by index.
		if (evt.getSource() == apply) {

			// Chart settings become a single Chartdata element. Each integer field goes through
			// Integer.parseInt, so blank or non-numeric text throws NumberFormatException out of
			// this method before any setter below is reached.
			Vector chartdata = new Vector();
			chartdata.addElement
			(new Chartdata(
				threeD.getState(),
				grid.getState(),
				axis.getState(),
				ylabels.getState(),
				outline.getState(),
				legend.getState(),
				Integer.parseInt(width.getText()),
				Integer.parseInt(height.getText()),
				Integer.parseInt(ncolumns.getText()),
				Integer.parseInt(nrows.getText()),
				Integer.parseInt(vspace.getText()),
				Integer.parseInt(nseries.getText()),
				Integer.parseInt(hspace.getText()),
				Integer.parseInt(gridxpos.getText()),
				Integer.parseInt(gridypos.getText()),
				Integer.parseInt(depth3D.getText()),
				Integer.parseInt(ndecplaces.getText()),
				Integer.parseInt(colwidth.getText()),
				SIRdata.verifydbl(chartScale.getText()),
				SIRdata.verifydbl(chartStartY.getText()),
				gridColor.getColor(),
				axisColor.getColor(),
				floorColor.getColor(),
				labelColor.getColor(),
				backgroundColor.getColor(),
				outlineColor.getColor())); font = new Font(legendfonttype.getFonttype(), Font.PLAIN, SIRdata.verifyint(legendfontsize.getFontsize()));
																															// The legend font starts as plain in the chosen face
																															// and size, with the size text passed through
																															// SIRdata.verifyint. It is replaced when the style
																															// selector reports Bold, Italic or Bold & Italic.
																															if (legendfontstyle.getFontstyle() == "Bold") 		font =
																															new Font(legendfonttype.getFonttype(), Font.BOLD, SIRdata.verifyint(legendfontsize.getFontsize()));
																															if (legendfontstyle.getFontstyle() == "Italic") 	font =
																															new Font(legendfonttype.getFonttype(), Font.ITALIC, SIRdata.verifyint(legendfontsize.getFontsize()));
																																if (legendfontstyle.getFontstyle() == "Bold & Italic") font =
																															new Font(legendfonttype.getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(legendfontsize.getFontsize()));

			// The legend becomes one Legenddata element, with its position parsed from the x and y
			// fields.
			Vector legenddata = new Vector();
			legenddata.addElement
			(new Legenddata(
				legendtitle.getText(),
				legendcolor.getColor(),
				font, new java.awt.Point(Integer.parseInt(legendx.getText()),Integer.parseInt(legendy.getText()))));

			// Only rows whose image loads are sent, so this vector can hold fewer than
			// NUMIMAGEITEMS entries. Position fields are parsed on every row, so non-numeric text
			// there stops Apply even on a row with no file name.
			Vector imagedata = new Vector();
			for (int k = 0; k < NUMIMAGEITEMS; k++) {
				String filename	=	filenames[k].getText(); Image image = null;
				// An empty name or a single space counts as no image, and no load is tried. A
				// failed load is reported on standard error and the row is dropped.
				if (filename != null && !filename.equals("") && !filename.equals(" ")) {
					image	= loadImage(filename);
								  if (image == null) System.err.println("Couldn't load image " + filename);
				}
				int xpos = Integer.parseInt(xpositions[k].getText());
				int ypos = Integer.parseInt(ypositions[k].getText());
				java.awt.Point point = new java.awt.Point(xpos, ypos);
				if (image != null)	imagedata.addElement(new Imagedata(filename, image, point));
			}

			Vector textdata = new Vector();
			// Every text row is sent, empty text included, so a successful Apply always hands the
			// bean NUMTEXTITEMS text items.
			for (i = 0; i < NUMTEXTITEMS; i++) {
				String	text	= names[i].getText();
				Color color	= colors[i].getColor();
				// Same plain-then-style font choice as the legend, built per row from that row's
				// selectors.
				font = new Font(textfonttype[i].getFonttype(), Font.PLAIN, SIRdata.verifyint(textfontsize[i].getFontsize()));
															 if (textfontstyle[i].getFontstyle() == "Bold") 	font =
															 new Font(textfonttype[i].getFonttype(), Font.BOLD, SIRdata.verifyint(textfontsize[i].getFontsize()));
															 if (textfontstyle[i].getFontstyle() == "Italic") 	font =
															 new Font(textfonttype[i].getFonttype(), Font.ITALIC, SIRdata.verifyint(textfontsize[i].getFontsize()));
															 if (textfontstyle[i].getFontstyle() == "Bold & Italic") font =
															 new Font(textfonttype[i].getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(textfontsize[i].getFontsize()));
				int textx = Integer.parseInt(txtxpos[i].getText());
				int texty = Integer.parseInt(txtypos[i].getText());
				java.awt.Point position = new java.awt.Point(textx, texty);
				textdata.addElement(new Textdata(text, color, font, position));
			}

			Vector titledata = new Vector();
			// Every title row is sent, empty or not, each with its own font and a position parsed
			// from two integer fields.
			for (i = 0; i < NUMTITLEITEMS; i++) {
				String title = titles[i].getText();
				Color color = titlecolors[i].getColor();
				font = new Font(titlefonttype[i].getFonttype(), Font.PLAIN, SIRdata.verifyint(titlefontsize[i].getFontsize()));
																	 if (titlefontstyle[i].getFontstyle() == "Bold")	font =
																	 new Font(titlefonttype[i].getFonttype(), Font.BOLD, SIRdata.verifyint(titlefontsize[i].getFontsize()));
																	 if (titlefontstyle[i].getFontstyle() == "Italic") font =
																	 new Font(titlefonttype[i].getFonttype(), Font.ITALIC, SIRdata.verifyint(titlefontsize[i].getFontsize()));
																	 if (titlefontstyle[i].getFontstyle() == "Bold & Italic") font =
																	 new Font(titlefonttype[i].getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(titlefontsize[i].getFontsize()));
				int titlex = Integer.parseInt(titlexpos[i].getText());
				int titley = Integer.parseInt(titleypos[i].getText());
				java.awt.Point position = new java.awt.Point(titlex, titley);
				titledata.addElement
				(new Titledata(title, color, font, position));
			}

			// X-labels are sent to the bean with the vectors set at the end of Apply.
			Vector xlabelsdata = new Vector();
			if (xlabels_created) {
				// One Xlabelsdata per row of the x-label grid. The y position and orientation are
				// integers parsed from text, so blank fields stop Apply.
				for (i = 0; i < NUMXLABELITEMS; i++) {
					String label	=	xlabels[i].getText();
					Color color = xlabelcolors[i].getColor(); font = new Font(xlabelfonttype[i].getFonttype(), Font.PLAIN, SIRdata.verifyint(xlabelfontsize[i].getFontsize()));
																							if (xlabelfontstyle[i].getFontstyle() == "Bold")	font =
																							new Font(xlabelfonttype[i].getFonttype(), Font.BOLD, SIRdata.verifyint(xlabelfontsize[i].getFontsize()));
																							if (xlabelfontstyle[i].getFontstyle() == "Italic") font =
																							new Font(xlabelfonttype[i].getFonttype(), Font.ITALIC, SIRdata.verifyint(xlabelfontsize[i].getFontsize()));
																							if (xlabelfontstyle[i].getFontstyle() == "Bold & Italic") font =
																							new Font(xlabelfonttype[i].getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(xlabelfontsize[i].getFontsize()));
					int ypos = Integer.parseInt(xlabelypos[i].getText());
					int orientation = Integer.parseInt(xlabelorientation[i].getText());
					xlabelsdata.addElement(new Xlabelsdata(label, color, font, ypos, orientation));
				}
			}

			Vector ylabelsdata = new Vector();
			// The y-label style is a single Ylabelsdata with a colour and a font, built the same
			// way as the other fonts.
			font = new Font(ylabelfonttype.getFonttype(), Font.PLAIN, SIRdata.verifyint(ylabelfontsize.getFontsize()));
																														if (ylabelfontstyle.getFontstyle() == "Bold") font =
																														new Font(ylabelfonttype.getFonttype(), Font.BOLD, SIRdata.verifyint(ylabelfontsize.getFontsize()));
																														if (ylabelfontstyle.getFontstyle() == "Italic") font =
																														new Font(ylabelfonttype.getFonttype(), Font.ITALIC, SIRdata.verifyint(ylabelfontsize.getFontsize()));
																														if (ylabelfontstyle.getFontstyle() == "Bold & Italic") font =
																														new Font(ylabelfonttype.getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(ylabelfontsize.getFontsize()));
			ylabelsdata.addElement(new Ylabelsdata(ylabelcolor.getColor(), font));

			// Series are sent, at the end of Apply, only once the series editor has been opened.
			// They use the NUMSERIES and NUMCOLUMNS fixed when it was opened.
			Vector seriesdata = new Vector();
			if (panels_created) {
				for (i = 0; i < NUMSERIES; i++) {
					String name = seriesname[i].getText();
					Color color = seriescolor[i].getColor();
					// pdata is replaced for each series, so every Seriesdata gets its own column
					// list.
					pdata = new Vector();
					for (int j = 0; j < NUMCOLUMNS; j++) {
						// Values parse through SIRdata.verifydbl, and each column keeps its
						// display checkbox state. For example, 2 series of 3 columns give two
						// Seriesdata of three Columndata each.
						double value = SIRdata.verifydbl(columnvalue[i][j].getText());
						boolean display = displayvalue[i][j].getState();
						pdata.addElement(new Columndata(value, display));
					}
					seriesdata.addElement(new Seriesdata(name, color, pdata));
				}
			}

			Vector minmaxdata = new Vector();
			// Every min/max row is sent; the y value is read as a double and the style as an
			// integer.
			for (i = 0; i < MINMAXITEMS; i++) {
				String	note = minmaxnotes[i].getText();
				Color color	= minmaxcolors[i].getColor();
				font = new Font(minmaxfonttype[i].getFonttype(), Font.PLAIN, SIRdata.verifyint(minmaxfontsize[i].getFontsize()));
																										 if (minmaxfontstyle[i].getFontstyle() == "Bold")	font =
																										 new Font(minmaxfonttype[i].getFonttype(), Font.BOLD, SIRdata.verifyint(minmaxfontsize[i].getFontsize()));
																										 if (minmaxfontstyle[i].getFontstyle() == "Italic") font =
																										 new Font(minmaxfonttype[i].getFonttype(), Font.ITALIC, SIRdata.verifyint(minmaxfontsize[i].getFontsize()));
																										 if (minmaxfontstyle[i].getFontstyle() == "Bold & Italic") font =
																										 new Font(minmaxfonttype[i].getFonttype(), Font.BOLD | Font.ITALIC, SIRdata.verifyint(minmaxfontsize[i].getFontsize()));
				double yvalue = SIRdata.verifydbl(minmaxypos[i].getText());
				int style = Integer.parseInt(minmaxstyle[i].getText());
				minmaxdata.addElement
				(new MinMaxdata(note, color, font, yvalue, style));
			}

			// These setters run only after every field above has parsed. A parse failure therefore
			// leaves every section unchanged on the bean.
			if (xlabels_created) columnchart.setXlabelsdata(xlabelsdata);
			if (panels_created) {
				// After the series loop, the bean's column data is the last series' vector.
				columnchart.setColumndata(pdata);
				columnchart.setSeriesdata(seriesdata);
			}
			columnchart.setChartdata(chartdata);
			columnchart.setLegenddata(legenddata);
			columnchart.setImagedata(imagedata);
			columnchart.setTextdata(textdata);
			columnchart.setTitledata(titledata);
			columnchart.setYlabelsdata(ylabelsdata);
			columnchart.setMinmaxdata(minmaxdata);
			// Passing null for the name and both values makes PropertyChangeSupport fire in every
			// case, because it skips an event only when both values are non-null and equal.
			// Listeners get an event that names no single property.
			pcsupport.firePropertyChange(null, null, null);
		}

		// The legend, min/max, text, image, title and y-label dialogs wrap panels built in the
		// constructor. Each is created on the first press and only shown again on later presses,
		// so edits made in it persist between openings.
		if (evt.getSource() == editlegend) {
			if (legenddialog == null) {
				legenddialog = new CommonDialog(dummyframe, "Legend Properties Editor", legendp);
			}
			legenddialog.setVisible(true);
		}

		if (evt.getSource() == edittext) {
			if (textdialog == null) {
				textdialog = new CommonDialog(dummyframe, "Free Form Text Editor", textp);
			}
			textdialog.setVisible(true);
		}

		if (evt.getSource() == editimage) {
			if (imagedialog == null) {
				imagedialog = new CommonDialog(dummyframe, "Free Form Image Editor", imagep);
			}
			imagedialog.setVisible(true);
		}

		if (evt.getSource() == edittitle) {
			if (titledialog == null) {
				titledialog = new CommonDialog(dummyframe, "Title Editor", titlep);
			}
			titledialog.setVisible(true);
		}

		if (evt.getSource() == editminmax) {
			if (minmaxdialog == null) {
				minmaxdialog = new CommonDialog(dummyframe, "Min Max Line Editor", minmaxp);
			}
			minmaxdialog.setVisible(true);
		}

		if (evt.getSource() == editxlabel) {
		// The x-label editor is rebuilt on every press. The old dialog is disposed and a new grid
		// is sized from the N Columns field, so changing that field and pressing again changes the
		// row count.
		if (xlabeldialog != null) xlabeldialog.dispose();
		xlabeldialog				= null;
		// The count comes from the field, not the bean, so it reflects the user's edit even before
		// Apply. For example, N Columns of 4 builds a 5-row grid: one heading row and four label
		// rows. The text must parse as a non-negative integer.
		NUMXLABELITEMS			= Integer.parseInt(ncolumns.getText());
		xlabelp							= new Panel();
		create_xlabelp(xlabelp);
		for (i = 0; i < NUMXLABELITEMS; i++) {
				// Every row is first reset to defaults: empty text, black, Dialog, Plain, size 10,
				// y 0 and orientation 0. This overrides the y of 20 that create_xlabelp gives new
				// fields, so rows the bean does not cover show these values.
				xlabels[i].setText("");
				xlabelcolors[i].setColor(new Color(0x000000));
				xlabelfonttype[i].setFonttype("Dialog");
				xlabelfontstyle[i].setFontstyle("Plain");
				xlabelfontsize[i].setFontsize("10");
				xlabelypos[i].setText("0");
				xlabelorientation[i].setText("0");
			}

			// The bean's stored labels are then copied in on every opening, as the series editor
			// does. Stored labels beyond NUMXLABELITEMS are ignored.
					Enumeration xlabelenum = columnchart.getXlabelsdata().elements();
					i = 0;
					while (xlabelenum.hasMoreElements() && i < NUMXLABELITEMS) {
						Xlabelsdata data = (Xlabelsdata)xlabelenum.nextElement();
						xlabels[i].setText(data.getXlabeltext());
						xlabelcolors[i].setColor(data.getColor());
						xlabelfonttype[i].setFonttype("Dialog");
						xlabelfonttype[i].setFonttype(data.getFont().getName());
					if (data.getFont().isPlain())
					xlabelfontstyle[i].setFontstyle("Plain");
					if (data.getFont().isBold())
					xlabelfontstyle[i].setFontstyle("Bold");
					if (data.getFont().isItalic())
					xlabelfontstyle[i].setFontstyle("Italic");
					if (data.getFont().isItalic() && data.getFont().isBold())
					xlabelfontstyle[i].setFontstyle("Bold & Italic");
					xlabelfontsize[i].setFontsize(String.valueOf(data.getFont().getSize()));
					xlabelypos[i].setText(Integer.toString(data.getYposition()));
					xlabelorientation[i].setText(Integer.toString(data.getOrientation()));
									i++;
					}
				// Set before the dialog is shown, so every later Apply sends x labels even if the
				// user changes nothing in the editor.
				xlabels_created = true;
			xlabeldialog = new CommonDialog(dummyframe, "X Labels Editor", xlabelp);
			xlabeldialog.setVisible(true);
		}

		if (evt.getSource() == editylabel) {
			if (ylabeldialog == null) {
				ylabeldialog = new CommonDialog(dummyframe, "Y Labels Editor", ylabelp);
			}
			ylabeldialog.setVisible(true);
		}

		if (evt.getSource() == editseries) {
			// The series editor is rebuilt on every press from the N Columns and N Series fields.
			// For example, 2 series and 3 columns give a 3-row series grid and two 4-row column
			// panels.
			if (seriesdialog != null) seriesdialog.dispose();
			seriesdialog	= null;
			// Both counts must parse as non-negative integers, otherwise parseInt or the array
			// allocations below throw. They are set before create_seriesp runs, since it sizes its
			// arrays by NUMSERIES.
			NUMCOLUMNS		= Integer.parseInt(ncolumns.getText());
			NUMSERIES		= Integer.parseInt(nseries.getText());
			seriesp			= new Panel();
			create_seriesp(seriesp);
			columnp			= new Panel[NUMSERIES];
			columnlabels	= new Label[NUMSERIES][2];
			// The three grid arrays must exist before create_columnp, which only fills row i of
			// them.
			columnvalue		= new TextField[NUMSERIES][NUMCOLUMNS];
			displayvalue	= new Checkbox[NUMSERIES][NUMCOLUMNS];
			for (i = 0; i < NUMSERIES; i++) {
				columnp[i] = new Panel();
				create_columnp(columnp[i], i);
			}

			panels_created		= true;
			// Defaults are Series 1, Series 2 and so on, in black. The loop below then overwrites
			// them in order with the bean's stored series.
			for (i = 0; i < NUMSERIES; i++) {
				seriesname[i].setText("Series " + (i + 1));
				seriescolor[i].setColor(new Color(0x000000));
				columndata[i] = new Vector();
			}

			// Stored series beyond NUMSERIES and stored columns beyond NUMCOLUMNS are ignored.
			// Missing ones leave the defaults, including 0.0 column values and unchecked boxes.
			Enumeration columnenum = columnchart.getSeriesdata().elements();
			for (i = 0; i < NUMSERIES; i++) {
				if (columnenum.hasMoreElements()) {
					Seriesdata data = (Seriesdata)columnenum.nextElement();
					seriesname[i].setText(data.getSeriesname());
					seriescolor[i].setColor(data.getLinecolor());
					// columndata[i] now refers to the bean's own vector.
					columndata[i]	= data.getColumndata();
					Enumeration columnenum2 = columndata[i].elements();
					for (int j = 0; j < NUMCOLUMNS; j++) {
						if (columnenum2.hasMoreElements()) {
							Columndata data2 = (Columndata)columnenum2.nextElement();
							columnvalue[i][j].setText(SIRdata.DoubleToStr(data2.getColumnvalue(), 3));
							displayvalue[i][j].setState(data2.getDisplayvalue());
						}
					}
				}
			}
			seriesdialog = new CommonDialog(dummyframe, "Series Data Editor", seriesp);
			seriesdialog.setVisible(true);
		}

		// The editcolumndata buttons are made again with each series panel, so a press is matched
		// against the current array. The match gives the series whose column panel opens.
		if (panels_created) {

			for (i = 0; i < NUMSERIES; i++) {
				if (evt.getSource() == editcolumndata[i]) {
					// A new column dialog is made on each press, for the series whose button was
					// pressed. The previous one is disposed first.
					if (columndialog != null) columndialog.dispose();
					columndialog = new CommonDialog(dummyframe, "Column Data Editor", columnp[i]);
					columndialog.setVisible(true);
				}
			}
		}
	}

////////////////////////////////////////////////////////////
//	load image file
////////////////////////////////////////////////////////////
	private Image loadImage(String filename) {
		// Resolves the name as a class-path resource relative to this class and turns its content,
		// which must be an ImageProducer, into an Image. Any exception makes the method return
		// null, for example a missing resource giving a null URL or content of another type; Apply
		// reports this on standard error.
		try {
			if (filename == null || filename == "" || filename == " ") return null;
			else return createImage((ImageProducer) getClass().getResource(filename).getContent());
		} catch (Exception e) {
			return null;
		}
	}

////////////////////////////////////////////////////////////
//	create legend panel
////////////////////////////////////////////////////////////
	public void create_legendp(Panel legendp) {

						// Fields start empty or at 0 and the selectors at their own defaults;
						// setObject overwrites them from the bean's first Legenddata.
						legendtitle							=	new TextField("");
						legendx									= new TextField("0");
						legendy									= new TextField("0");
						legendcolor							= new ColorChoice();
						legendfonttype 					= new Fonttype();
						legendfontstyle					= new Fontstyle();
						legendfontsize 					= new Fontsize();

		legendtitle.setBackground(componentbg);
		legendx.setBackground(componentbg);
		legendy.setBackground(componentbg);
		legendcolor.setBackground(componentbg);
		legendfonttype.setBackground(componentbg);
		legendfontstyle.setBackground(componentbg);
		legendfontsize.setBackground(componentbg);
		legendtitle.setForeground(componentfg);
		legendx.setForeground(componentfg);
		legendy.setForeground(componentfg);
		legendcolor.setForeground(componentfg);
		legendfonttype.setForeground(componentfg);
		legendfontstyle.setForeground(componentfg);
		legendfontsize.setForeground(componentfg);

		// Two rows of seven: the headings, then the fields in the same order, since GridLayout
		// fills cells left to right.
		legendp.setLayout(new GridLayout(2, 7, 5, 5));
		legendp.add(new Label("Title"));
		legendp.add(new Label("x Position"));
		legendp.add(new Label("y Position"));
		legendp.add(new Label("Text Color"));
		legendp.add(new Label("Font Type"));
		legendp.add(new Label("Font Style"));
		legendp.add(new Label("Font Size"));
		legendp.add(legendtitle);
		legendp.add(legendx);
		legendp.add(legendy);
		legendp.add(legendcolor);
		legendp.add(legendfonttype);
		legendp.add(legendfontstyle);
		legendp.add(legendfontsize);
	}

////////////////////////////////////////////////////////////
//	create image panel
////////////////////////////////////////////////////////////
	public void create_imagep(Panel imagep) {

		// Headings use a bold 14-point Courier font, as in the other grids.
		labels	=	new Label[3];
		labels[0] 	= new Label("File Name");
		labels[1] 	= new Label("X Position");
		labels[2] 	= new Label("Y Position");

		for (int i = 0; i < 3; i++) {
			labels[i].setFont(new Font("Courier", Font.BOLD, 14));
			labels[i].setBackground(componentbg);
			labels[i].setForeground(componentfg);
		}

		// File names start empty, so an unedited row sends no image; positions default to 20.
		filenames	=	new TextField[NUMIMAGEITEMS];
		for (int i = 0; i < NUMIMAGEITEMS; i++) {
			filenames[i] = new TextField("");
			filenames[i].setBackground(componentbg);
			filenames[i].setForeground(componentfg);
		}

		xpositions	=	new TextField[NUMIMAGEITEMS];
		ypositions	=	new TextField[NUMIMAGEITEMS];
		for (int i = 0; i < NUMIMAGEITEMS; i++) {

			xpositions[i] = new TextField("20");
			xpositions[i].setBackground(componentbg);
			xpositions[i].setForeground(componentfg);
			ypositions[i] = new TextField("20");
			ypositions[i].setBackground(componentbg);
			ypositions[i].setForeground(componentfg);
		}

		// One heading row plus NUMIMAGEITEMS item rows.
		imagep.setLayout(new GridLayout(NUMIMAGEITEMS + 1, 3, 5, 5));

		imagep.add(labels[0]);
		imagep.add(labels[1]);
		imagep.add(labels[2]);
		for (int j = 0; j < NUMIMAGEITEMS; j++) {
			imagep.add(filenames[j]);
			imagep.add(xpositions[j]);
			imagep.add(ypositions[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create text panel
////////////////////////////////////////////////////////////
	public void create_textp(Panel textp) {

		textlabels	=	new Label[7];
		textlabels[0] = new Label("Text", Label.LEFT);
		textlabels[1] = new Label("Color");
		textlabels[2] = new Label("Font Type");
		textlabels[3] = new Label("Font Style");
		textlabels[4] = new Label("Font Size");
		textlabels[5] =	new Label("X Position");
		textlabels[6] = new Label("Y Position");

		for (int i = 0; i < 7; i++) {
			textlabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			textlabels[i].setBackground(componentbg);
			textlabels[i].setForeground(componentfg);
		}

		// Each array holds one entry per row, and index j is row j both in the panel and in Apply.
		names =	new TextField[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			names[i] = new TextField("");
			names[i].setBackground(componentbg);
			names[i].setForeground(componentfg);
		}

		colors = new ColorChoice[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			colors[i] = new ColorChoice();
			colors[i].setBackground(componentbg);
			colors[i].setForeground(componentfg);
		}

		textfonttype = new Fonttype[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			textfonttype[i] = new Fonttype();
			textfonttype[i].setBackground(componentbg);
			textfonttype[i].setForeground(componentfg);
		}

		textfontstyle = new Fontstyle[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			textfontstyle[i] = new Fontstyle();
			textfontstyle[i].setBackground(componentbg);
			textfontstyle[i].setForeground(componentfg);
		}

		textfontsize = new Fontsize[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			textfontsize[i] = new Fontsize();
			textfontsize[i].setBackground(componentbg);
			textfontsize[i].setForeground(componentfg);
		}

		// Positions default to 20, 20; Apply parses them as integers.
		txtxpos =	new TextField[NUMTEXTITEMS];
		txtypos =	new TextField[NUMTEXTITEMS];
		for (int i = 0; i < NUMTEXTITEMS; i++) {
			txtxpos[i] = new TextField("20");
			txtypos[i] = new TextField("20");
			txtxpos[i].setBackground(componentbg);
			txtxpos[i].setForeground(componentfg);
			txtypos[i].setBackground(componentbg);
			txtypos[i].setForeground(componentfg);
		}

		// One heading row plus NUMTEXTITEMS rows of seven cells. The order of add calls must match
		// the headings.
		textp.setLayout(new GridLayout(NUMTEXTITEMS + 1, 7, 5, 5));
		textp.add(textlabels[0]);
		textp.add(textlabels[1]);
		textp.add(textlabels[2]);
		textp.add(textlabels[3]);
		textp.add(textlabels[4]);
		textp.add(textlabels[5]);
		textp.add(textlabels[6]);

		for (int j = 0; j < NUMTEXTITEMS; j++) {
			textp.add(names[j]);
			textp.add(colors[j]);
			textp.add(textfonttype[j]);
			textp.add(textfontstyle[j]);
			textp.add(textfontsize[j]);
			textp.add(txtxpos[j]);
			textp.add(txtypos[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create title panel
////////////////////////////////////////////////////////////
	public void create_titlep(Panel titlep) {

		// Same seven-column layout as the text grid, with NUMTITLEITEMS rows.
		titlelabels	=	new Label[7];
		titlelabels[0] = new Label("Ttile Text", Label.LEFT);
		titlelabels[1] = new Label("Color");
		titlelabels[2] = new Label("Font Type");
		titlelabels[3] = new Label("Font Style");
		titlelabels[4] = new Label("Font Size");
		titlelabels[5] = new Label("X Position");
		titlelabels[6] = new Label("Y Position");

		for (int i = 0; i < 7; i++) {
			titlelabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			titlelabels[i].setBackground(componentbg);
			titlelabels[i].setForeground(componentfg);
		}

		titles			=	new TextField[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titles[i] = new TextField("");
			titles[i].setBackground(componentbg);
			titles[i].setForeground(componentfg);
		}

		titlecolors = new ColorChoice[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titlecolors[i] = new ColorChoice();
			titlecolors[i].setBackground(componentbg);
			titlecolors[i].setForeground(componentfg);
		}

		titlefonttype = new Fonttype[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titlefonttype[i] = new Fonttype();
			titlefonttype[i].setBackground(componentbg);
			titlefonttype[i].setForeground(componentfg);
		}

		titlefontstyle = new Fontstyle[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titlefontstyle[i] = new Fontstyle();
			titlefontstyle[i].setBackground(componentbg);
			titlefontstyle[i].setForeground(componentfg);
		}

		titlefontsize = new Fontsize[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titlefontsize[i] = new Fontsize();
			titlefontsize[i].setBackground(componentbg);
			titlefontsize[i].setForeground(componentfg);
		}

		// Positions default to 20, 20 and are parsed as integers on Apply.
		titlexpos =	new TextField[NUMTITLEITEMS];
		titleypos =	new TextField[NUMTITLEITEMS];
		for (int i = 0; i < NUMTITLEITEMS; i++) {
			titlexpos[i] = new TextField("20");
			titleypos[i] = new TextField("20");
			titlexpos[i].setBackground(componentbg);
			titlexpos[i].setForeground(componentfg);
			titleypos[i].setBackground(componentbg);
			titleypos[i].setForeground(componentfg);
		}

		// One heading row plus NUMTITLEITEMS rows.
		titlep.setLayout(new GridLayout(NUMTITLEITEMS + 1, 7, 5, 5));
		titlep.add(titlelabels[0]);
		titlep.add(titlelabels[1]);
		titlep.add(titlelabels[2]);
		titlep.add(titlelabels[3]);
		titlep.add(titlelabels[4]);
		titlep.add(titlelabels[5]);
		titlep.add(titlelabels[6]);

		for (int j = 0; j < NUMTITLEITEMS; j++) {
			titlep.add(titles[j]);
			titlep.add(titlecolors[j]);
			titlep.add(titlefonttype[j]);
			titlep.add(titlefontstyle[j]);
			titlep.add(titlefontsize[j]);
			titlep.add(titlexpos[j]);
			titlep.add(titleypos[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create xlabel panel
////////////////////////////////////////////////////////////
	public void create_xlabelp(Panel xlabelp) {

		// Arrays are allocated afresh on every call with the current NUMXLABELITEMS, so the fields
		// of an earlier x-label editor are dropped when it is rebuilt.
		xlabellabels	=	new Label[7];
		xlabellabels[0] = new Label("Label", Label.LEFT);
		xlabellabels[1] = new Label("Color");
		xlabellabels[2] = new Label("Font Type");
		xlabellabels[3] = new Label("Font Style");
		xlabellabels[4] = new Label("Font Size");
		xlabellabels[5] = new Label("Y Position");
		xlabellabels[6] = new Label("Orientation");

		for (int i = 0; i < 7; i++) {
			xlabellabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			xlabellabels[i].setBackground(componentbg);
			xlabellabels[i].setForeground(componentfg);
		}

		xlabels		=	new TextField[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabels[i] = new TextField("");
			xlabels[i].setBackground(componentbg);
			xlabels[i].setForeground(componentfg);
		}

		xlabelcolors = new ColorChoice[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelcolors[i] = new ColorChoice();
			xlabelcolors[i].setBackground(componentbg);
			xlabelcolors[i].setForeground(componentfg);
		}

		xlabelfonttype = new Fonttype[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelfonttype[i] = new Fonttype();
			xlabelfonttype[i].setBackground(componentbg);
			xlabelfonttype[i].setForeground(componentfg);
		}

		xlabelfontstyle = new Fontstyle[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelfontstyle[i] = new Fontstyle();
			xlabelfontstyle[i].setBackground(componentbg);
			xlabelfontstyle[i].setForeground(componentfg);
		}

		xlabelfontsize = new Fontsize[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelfontsize[i] = new Fontsize();
			xlabelfontsize[i].setBackground(componentbg);
			xlabelfontsize[i].setForeground(componentfg);
		}

		// These defaults are replaced by the reset in actionPerformed before the dialog opens.
		xlabelypos =	new TextField[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelypos[i] = new TextField("20");
			xlabelypos[i].setBackground(componentbg);
			xlabelypos[i].setForeground(componentfg);
		}

		xlabelorientation =	new TextField[NUMXLABELITEMS];
		for (int i = 0; i < NUMXLABELITEMS; i++) {
			xlabelorientation[i] = new TextField("0");
			xlabelorientation[i].setBackground(componentbg);
			xlabelorientation[i].setForeground(componentfg);
		}

		// NUMXLABELITEMS + 1 rows: the headings, then one row per chart column.
		xlabelp.setLayout(new GridLayout(NUMXLABELITEMS + 1, 7, 5, 5));
		xlabelp.add(xlabellabels[0]);
		xlabelp.add(xlabellabels[1]);
		xlabelp.add(xlabellabels[2]);
		xlabelp.add(xlabellabels[3]);
		xlabelp.add(xlabellabels[4]);
		xlabelp.add(xlabellabels[5]);
		xlabelp.add(xlabellabels[6]);

		for (int j = 0; j < NUMXLABELITEMS; j++) {
			xlabelp.add(xlabels[j]);
			xlabelp.add(xlabelcolors[j]);
			xlabelp.add(xlabelfonttype[j]);
			xlabelp.add(xlabelfontstyle[j]);
			xlabelp.add(xlabelfontsize[j]);
			xlabelp.add(xlabelypos[j]);
			xlabelp.add(xlabelorientation[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create ylabel panel
////////////////////////////////////////////////////////////
	public void create_ylabelp(Panel ylabelp) {

		// A single style row with no per-label entries: colour, font type, style and size.
		ylabellabels	=	new Label[4];

		ylabellabels[0] 	= new Label("Color");
		ylabellabels[1] 	= new Label("Font Type");
		ylabellabels[2] 	= new Label("Font Style");
		ylabellabels[3] 	= new Label("Font Size");

		for (int i = 0; i < 4; i++) {
			ylabellabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			ylabellabels[i].setBackground(componentbg);
			ylabellabels[i].setForeground(componentfg);
		}

		ylabelcolor	= new ColorChoice();
		ylabelcolor.setBackground(componentbg);
		ylabelcolor.setForeground(componentfg);

		ylabelfonttype	= new Fonttype();
		ylabelfonttype.setBackground(componentbg);
		ylabelfonttype.setForeground(componentfg);

		ylabelfontstyle	= new Fontstyle();
		ylabelfontstyle.setBackground(componentbg);
		ylabelfontstyle.setForeground(componentfg);

		ylabelfontsize	= new Fontsize();
		ylabelfontsize.setBackground(componentbg);
		ylabelfontsize.setForeground(componentfg);

		// Two rows of four: the headings, then the selectors in the same order.
		ylabelp.setLayout(new GridLayout(2, 4, 5, 5));

		ylabelp.add(ylabellabels[0]);
		ylabelp.add(ylabellabels[1]);
		ylabelp.add(ylabellabels[2]);
		ylabelp.add(ylabellabels[3]);

		ylabelp.add(ylabelcolor);
		ylabelp.add(ylabelfonttype);
		ylabelp.add(ylabelfontstyle);
		ylabelp.add(ylabelfontsize);
   }

////////////////////////////////////////////////////////////
//	create series data panel
////////////////////////////////////////////////////////////
	public void create_seriesp(Panel seriesp) {

		// Sized by NUMSERIES, which actionPerformed sets from the N Series field just before this
		// call.
		serieslabels	=	new Label[3];
		serieslabels[0] 	= new Label("Name");
		serieslabels[1] 	= new Label("Color");
		serieslabels[2] 	= new Label("Edit Column Data");

		for (int i = 0; i < 3; i++) {
			serieslabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			serieslabels[i].setBackground(componentbg);
			serieslabels[i].setForeground(componentfg);
		}

		seriesname	=	new TextField[NUMSERIES];
		for (int i = 0; i < NUMSERIES; i++) {
			// Names start as a single space; actionPerformed replaces them with Series 1, Series 2
			// and so on before the dialog is shown.
			seriesname[i] = new TextField(" ");
			seriesname[i].setBackground(componentbg);
			seriesname[i].setForeground(componentfg);
		}

		seriescolor = new ColorChoice[NUMSERIES];
		for (int i = 0; i < NUMSERIES; i++) {
			seriescolor[i] = new ColorChoice();
			seriescolor[i].setBackground(componentbg);
			seriescolor[i].setForeground(componentfg);
		}

		// Only the array is allocated here; actionPerformed fills each slot.
		columndata	= new Vector[NUMSERIES];

		editcolumndata	=	new Button[NUMSERIES];
		// Each button is registered with this customizer, so its press reaches actionPerformed.
		// There the series is found by comparing the source with editcolumndata[i].
		for (int i = 0; i < NUMSERIES; i++) {
			editcolumndata[i]	= new Button("Edit Column Data");
			editcolumndata[i].addActionListener(this);
		}

		// NUMSERIES + 1 rows of three: name, colour and the button that opens that series' column
		// panel.
		seriesp.setLayout(new GridLayout(NUMSERIES + 1, 3, 5, 5));

		seriesp.add(serieslabels[0]);
		seriesp.add(serieslabels[1]);
		seriesp.add(serieslabels[2]);

		for (int j = 0; j < NUMSERIES; j++) {
			seriesp.add(seriesname[j]);
			seriesp.add(seriescolor[j]);
			seriesp.add(editcolumndata[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create column data panel
////////////////////////////////////////////////////////////
	public void create_columnp(Panel columnp, int i) {

		// Fills only row i of columnlabels, columnvalue and displayvalue. The caller must already
		// have allocated them with NUMCOLUMNS entries per row.
		columnlabels[i][0] = new Label("Value");
		columnlabels[i][1] = new Label("Display Value");

		for (int j = 0; j < 2; j++) {
			columnlabels[i][j].setFont(new Font("Courier", Font.BOLD, 14));
			columnlabels[i][j].setBackground(componentbg);
			columnlabels[i][j].setForeground(componentfg);
		}

		for (int j = 0; j < NUMCOLUMNS; j++) {
			// Values default to 0.0 and checkboxes to unchecked. Apply sends these for columns the
			// bean did not fill.
			columnvalue[i][j]	= new TextField("0.0");
			columnvalue[i][j].setBackground(componentbg);
			columnvalue[i][j].setForeground(componentfg);
		}

		for (int j = 0; j < NUMCOLUMNS; j++) {
			displayvalue[i][j]	= new Checkbox();
			displayvalue[i][j].setBackground(componentbg);
			displayvalue[i][j].setForeground(componentfg);
		}

		// One heading row plus one row per column, each value beside its checkbox.
		columnp.setLayout(new GridLayout(NUMCOLUMNS + 1, 2, 5, 5));

		columnp.add(columnlabels[i][0]);
		columnp.add(columnlabels[i][1]);

		for (int j = 0; j < NUMCOLUMNS; j++) {
			columnp.add(columnvalue[i][j]);
			columnp.add(displayvalue[i][j]);
		}
	}

////////////////////////////////////////////////////////////
//	create minmax panel
////////////////////////////////////////////////////////////
	public void create_minmaxp(Panel minmaxp) {

		// Seven headings, matching the seven cells added per row below.
		minmaxlabels	=	new Label[7];
		minmaxlabels[0] = new Label("Line Note", Label.LEFT);
		minmaxlabels[1] = new Label("Color");
		minmaxlabels[2] = new Label("Font Type");
		minmaxlabels[3] = new Label("Font Style");
		minmaxlabels[4] = new Label("Font Size");
		minmaxlabels[5] = new Label("Y Position");
		minmaxlabels[6] = new Label("Style");

		for (int i = 0; i < 7; i++) {
			minmaxlabels[i].setFont(new Font("Courier", Font.BOLD, 14));
			minmaxlabels[i].setBackground(componentbg);
			minmaxlabels[i].setForeground(componentfg);
		}

		minmaxnotes	=	new TextField[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxnotes[i] = new TextField("");
			minmaxnotes[i].setBackground(componentbg);
			minmaxnotes[i].setForeground(componentfg);
		}

		minmaxcolors = new ColorChoice[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxcolors[i] = new ColorChoice();
			minmaxcolors[i].setBackground(componentbg);
			minmaxcolors[i].setForeground(componentfg);
		}

		minmaxfonttype = new Fonttype[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxfonttype[i] = new Fonttype();
			minmaxfonttype[i].setBackground(componentbg);
			minmaxfonttype[i].setForeground(componentfg);
		}

		minmaxfontstyle = new Fontstyle[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxfontstyle[i] = new Fontstyle();
			minmaxfontstyle[i].setBackground(componentbg);
			minmaxfontstyle[i].setForeground(componentfg);
		}

		minmaxfontsize = new Fontsize[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxfontsize[i] = new Fontsize();
			minmaxfontsize[i].setBackground(componentbg);
			minmaxfontsize[i].setForeground(componentfg);
		}

		// Y positions and styles start at 0; Apply reads the first as a double and the second as
		// an integer.
		minmaxypos =	new TextField[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxypos[i] = new TextField("0");
			minmaxypos[i].setBackground(componentbg);
			minmaxypos[i].setBackground(componentbg);
		}

		minmaxstyle =	new TextField[MINMAXITEMS];
		for (int i = 0; i < MINMAXITEMS; i++) {
			minmaxstyle[i] = new TextField("0");
			minmaxstyle[i].setBackground(componentbg);
			minmaxstyle[i].setBackground(componentbg);
		}

		// One heading row plus MINMAXITEMS rows.
		minmaxp.setLayout(new GridLayout(MINMAXITEMS + 1, 7, 5, 5));
		minmaxp.add(minmaxlabels[0]);
		minmaxp.add(minmaxlabels[1]);
		minmaxp.add(minmaxlabels[2]);
		minmaxp.add(minmaxlabels[3]);
		minmaxp.add(minmaxlabels[4]);
		minmaxp.add(minmaxlabels[5]);
		minmaxp.add(minmaxlabels[6]);

		for (int j = 0; j < MINMAXITEMS; j++) {
			minmaxp.add(minmaxnotes[j]);
			minmaxp.add(minmaxcolors[j]);
			minmaxp.add(minmaxfonttype[j]);
			minmaxp.add(minmaxfontstyle[j]);
			minmaxp.add(minmaxfontsize[j]);
			minmaxp.add(minmaxypos[j]);
			minmaxp.add(minmaxstyle[j]);
		}
	}

////////////////////////////////////////////////////////////
//	create button panel
////////////////////////////////////////////////////////////
	public void create_buttonp(Panel buttonp) {

					// Builds the chart-wide controls shown in the customizer itself and registers
					// this customizer on every edit button.
					apply			= new Button("Apply");
					edittext	= new Button("Edit Text");
					editimage	= new Button("Edit Images");
					edittitle	= new Button("Edit Titles");
					editxlabel= new Button("Edit X Lables");
					editylabel= new Button("Edit Y Lables");
					editseries= new Button("Edit Series Data");
					editlegend= new Button("Edit Legend Properties");
					editminmax= new Button("Edit Min Max Lines");

					threeD			= new Checkbox("Three D");
					grid				= new Checkbox("Grid");
					axis				= new Checkbox("Axis");
					ylabels			= new Checkbox("Y Labels");
					outline			= new Checkbox("Outlines");
					legend			= new Checkbox("Legend");

					// Width and height default to 250, and counts and spacings to 0. Until N
					// Columns and N Series are set by hand or by setObject, the x-label and series
					// editors open with no rows.
					width 			= new TextField("250",5);
					height			= new TextField("250",5);
					ncolumns		= new TextField("0",3);
					nrows				= new TextField("0",3);
					vspace			= new TextField("0",3);
					nseries			= new TextField("0",3);
					hspace			= new TextField("0",3);
					gridxpos		= new TextField("0",4);
					gridypos		= new TextField("0",4);
					depth3D			= new TextField("0",3);
					ndecplaces	= new TextField("0",3);
					colwidth		= new TextField("0",3);
					chartScale	= new TextField("0.0",8);
					chartStartY	= new TextField("0.0",8);

					gridColor				= new ColorChoice();
					axisColor				= new ColorChoice();
					floorColor			= new ColorChoice();
					labelColor			= new ColorChoice();
					backgroundColor	= new ColorChoice();
					outlineColor		= new ColorChoice();

					apply.addActionListener(this);
					edittext.addActionListener(this);
					editimage.addActionListener(this);
					edittitle.addActionListener(this);
					editxlabel.addActionListener(this);
					editylabel.addActionListener(this);
					editseries.addActionListener(this);
					editlegend.addActionListener(this);
					editminmax.addActionListener(this);

					// A 10 by 6 grid filled left to right. The Apply and edit buttons take the
					// first two rows and the checkboxes the third. Each row of six headings then
					// sits directly above its row of six fields, e.g. N Columns above ncolumns.
					// Width and height share the last row as label-field pairs, 58 cells in all.
					buttonp.setLayout(new GridLayout(10, 6, 5, 5));
					buttonp.add(apply);
					// Empty labels pad the first row, so the two edit buttons after them close it
					// and the next six buttons start the second row.
					buttonp.add(new Label(""));
					buttonp.add(new Label(""));
					buttonp.add(new Label(""));
					buttonp.add(editlegend);
					buttonp.add(editminmax);
					buttonp.add(edittext);
					buttonp.add(editimage);
					buttonp.add(edittitle);
					buttonp.add(editxlabel);
					buttonp.add(editylabel);
					buttonp.add(editseries);
					buttonp.add(threeD);
					buttonp.add(grid);
					buttonp.add(axis);
					buttonp.add(ylabels);
					buttonp.add(outline);
					buttonp.add(legend);
					buttonp.add(new Label("N Columns"));
					buttonp.add(new Label("N Rows"));
					buttonp.add(new Label("V Space"));
					buttonp.add(new Label("N Series"));
					buttonp.add(new Label("H Space"));
					buttonp.add(new Label("Depth 3D"));
					buttonp.add(ncolumns);
					buttonp.add(nrows);
					buttonp.add(vspace);
					buttonp.add(nseries);
					buttonp.add(hspace);
					buttonp.add(depth3D);
					buttonp.add(new Label("Grid X Pos"));
					buttonp.add(new Label("Grid Y Pos"));
					buttonp.add(new Label("N Decplaces"));
					buttonp.add(new Label("Column Width"));
					buttonp.add(new Label("Scale"));
					buttonp.add(new Label("Start Y"));
					buttonp.add(gridxpos);
					buttonp.add(gridypos);
					buttonp.add(ndecplaces);
					buttonp.add(colwidth);
					buttonp.add(chartScale);
					buttonp.add(chartStartY);
					buttonp.add(new Label("Grid Color"));
					buttonp.add(new Label("Axis Color"));
					buttonp.add(new Label("Floor Color"));
					buttonp.add(new Label("Label Color"));
					buttonp.add(new Label("Background Color"));
					buttonp.add(new Label("Outline Color"));
					buttonp.add(gridColor);
					buttonp.add(axisColor);
					buttonp.add(floorColor);
					buttonp.add(labelColor);
					buttonp.add(backgroundColor);
					buttonp.add(outlineColor);
					buttonp.add(new Label("Width "));
					buttonp.add(width);
					buttonp.add(new Label("Height "));
					buttonp.add(height);
	}
}
