package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;

/**
 * Ein spezielles Handle für SwissCross-Figuren.
 * 
 * Einfaches Objekt um Transformationen zu visualisieren.
 * 
 */
public class Handle_swiss extends AbstractHandle {

	private SwissCross owner = null;

	double factor;

	public Handle_swiss(SwissCross owner) {
		super(owner, true);
		this.owner = owner;
	}

	@Override
	public Rectangle getBounds() {

		// Places the handle on the lower-right corner of the cross's central square. For factor
		// 0.8 and bounds 0,0,300,300, relOffset is 0.1 + 0.533 = 0.633, so the handle is centred
		// at (190,190).
		double factor = owner.getFactor();

		Rectangle bounds = owner.getBounds();

		// relative Lage der unteren rechten Ecke des vertikalen Kreuzbalkens
		double relOffset = ((1.0 - factor) / 2.0) + (2.0 * factor / 3.0);

		int centerX = (int) (bounds.x + bounds.width * relOffset);
		int centerY = (int) (bounds.y + bounds.height * relOffset);

		return new Rectangle(centerX - hSize / 2, centerY - hSize / 2, hSize, hSize);
	}

	@Override
	public Cursor getCursor() {
		return new Cursor(Cursor.SE_RESIZE_CURSOR);
	}

	@Override
	public void startInteraction(int x, int y, MouseEvent e, DrawView v) {
		super.startInteraction(x, y, e, v);

		// speichere aktuellen Zoomfaktor
		this.factor = owner.getFactor();
	}

	@Override
	public void stopInteraction(int x, int y, MouseEvent e, DrawView v) {
		// Records one command per drag, going from the factor at drag start to the current factor.
		v.getModel().getDrawCommandHandler().addCommand(
				new ChangeSwissCrossCommand(owner, factor, owner.getFactor()));
	}

	@Override
	public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {

		Rectangle bounds = owner.getBounds();

		// Abstand des Mauszeigers vom Mittelpunkt der Figur
		double dx = x - (bounds.x + bounds.width / 2.0);
		double dy = y - (bounds.y + bounds.height / 2.0);

		double delta;

		// The larger of the two offsets drives the factor. If the pointer is left of and above the
		// centre, both are ≤ 0 and the drag is ignored.
		delta = (dx <= dy) ? dy : dx;

		if (delta <= 0)
			return;

		double max = bounds.width / 6.0;
		// This inverts getBounds, whose handle lies factor * width / 6 from the centre, so the
		// handle follows the pointer. Width 300 and delta 40 give 0.8. Width 0 gives Infinity,
		// which setFactor clamps to 1.
		double factor = delta / max;

		// setze neuen Zoomfaktor
		owner.setFactor(factor);

		Point owCorner = new Point(bounds.x + bounds.width, bounds.y
				+ bounds.height);
		owner.setBounds(bounds.getLocation(), owCorner);
	}

	@Override
	public void draw(Graphics g) {

		// Dieses Handle wird gezeichnet, außer wenn die Transformationshandles
		// versteckt werden sollen.
		if (!owner.areHandlesHide()) {

			Rectangle bounds = this.getBounds();
			Color c = g.getColor();
			g.setColor(Color.blue);
			// fülle es blau
			g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
			// Restores the caller's colour so later drawing is not blue.
			g.setColor(c);
		}
	}
}
