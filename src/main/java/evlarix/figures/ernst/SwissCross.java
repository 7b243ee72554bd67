package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

import evlarix.framework.Figure;

/**
 * SwissCross stellt die Schweizer Flagge dar. Die Figur besitzt einen Parameter
 * <code>factor</code>, dessen Default auf 0.8 gesetzt ist und der die Größe
 * des weißen Kreuzes relativ zu den Bounds bestimmt. Parameterwerte größer 1
 * werden auf 1 begrenzt.
 * 
 */
public class SwissCross extends AbstractFigure {

	private double factor = 0.8;

	/**
	 * Konstruktor. Erzeugt einen neuen SwissCross. Für <code>factor</code> wird
	 * 0.8 gesetzt.
	 * 
	 * @param p
	 *          Ein Punkt für <code>origin</code> und <code>corner</code>
	 */
	public SwissCross(Point p) {
		super(p, p);

		addHandles(this);
	}

	/**
	 * Zeichnet einen SwissCross: ein rotes Rechteck mit einem weißen Kreuz.
	 * 
	 * @param g
	 *          Zeichencontext.
	 */
	public void draw(Graphics g) {
		// Balkenbreite und Randabstand relativ zu den Bounds
		double a = factor / 3.0;
		// a is the bar width and b the margin, both relative to the bounds. For 0.8, a = 0.267 and
		// b = 0.1. On 300x300 the vertical bar spans x 110..190 and y 30..270.
		double b = (1.0 - factor) / 2.0;

		Rectangle bounds = getBounds();
		Color before = g.getColor();

		g.setColor(Color.red);
		g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);

		g.setColor(Color.white);
		// Each offset and size is truncated to int separately, so the bars can differ by one
		// pixel.
		g.fillRect(bounds.x + (int) ((b + a) * bounds.width), bounds.y
				+ (int) (b * bounds.height), (int) (a * bounds.width),
				(int) (a * 3.0 * bounds.height));

		g.fillRect(bounds.x + (int) (b * bounds.width), bounds.y
				+ (int) ((b + a) * bounds.height), (int) (a * 3.0 * bounds.width),
				(int) (a * bounds.height));

		g.setColor(before);
	}

	/**
	 * Mutator für <code>factor</code>.
	 * 
	 * @param factor
	 *          Definiert einen neuen Wert von <code>factor</code>.
	 */
	public void setFactor(double factor) {
		// Only the upper bound is clamped. Zero or negative values are stored as given.
		if (factor > 1.0)
			factor = 1.0;
		this.factor = factor;
		// Lets the handles, including Handle_swiss, reposition after a factor change.
		notifyListeners();
	}

	/**
	 * Zugriffsmethode für den private Zustand <code>factor</code>.
	 * 
	 * @return Attribut <code>factor</code>.
	 */
	public double getFactor() {
		return factor;
	}

	public Figure clone() {
		SwissCross sc = (SwissCross) super.clone();
		addHandles(sc);

		return sc;
	}

	/**
	 * Diese Methode fuehrt beim Konstruktor und beim clonen die
	 * Handleschoepfungsprozedur durch. Dies ist noetig, da diese nicht serialized
	 * werden.
	 * 
	 */
	private void addHandles(SwissCross f) {
		f.handles.add(new Handle_N(f));
		f.handles.add(new Handle_NE(f));
		f.handles.add(new Handle_E(f));
		f.handles.add(new Handle_SE(f));
		f.handles.add(new Handle_S(f));
		f.handles.add(new Handle_SW(f));
		f.handles.add(new Handle_W(f));
		f.handles.add(new Handle_NW(f));
		// Handle_swiss comes last, after the eight resize handles.
		f.handles.add(new Handle_swiss(f));
	}

	/**
	 * Liest die Figur ein und erzeugt zusaetzlich ihre Handles.
	 * 
	 * @param stream
	 *          Der Inputstream.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// factor is a non-transient field and is restored by defaultReadObject. Only the handles
		// need rebuilding.
		try {
			// zuerst mit defaults versorgen
			stream.defaultReadObject();

			// ZUSAETZLICH: Die Handles muessen wir neu erzeugen
			this.addHandles(this);
		} catch (IOException e) {
			System.out.println("IOException: " + e);
			throw e;
		} catch (ClassNotFoundException e) {
			System.out.println("ClassNotFoundException: " + e);
			throw e;
		}
	}
}
