/*
 * Draws each handle as a black square over its bounds and hit-tests it against them, but a handle
 * built with resizing disallowed never reports a hit, so a host that picks handles through
 * contains never starts a drag on it. startInteraction must run before any drag, because it fills
 * owOrigin and owCorner, which a subclass measures each drag against. draw paints nothing while
 * the owner reports its handles hidden.
 */
package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;
import evlarix.framework.FigureHandle;

/**
 * Base class for the selection handles. Subclasses give the handle's bounds, its cursor and what a
 * drag does to the owner.
 */
public abstract class AbstractHandle implements FigureHandle {
    protected Figure owner;
    protected int hSize= 8;
    /** Copies of the owner's origin and corner, taken when an interaction starts. */
    protected Point owOrigin, owCorner;
    private boolean resizingAllowed;

    /**
     * Creates a handle.
     * @param owner The figure the handle belongs to.
     * @param resizingAllowed false makes the handle ignore the mouse.
     */
    public AbstractHandle(Figure owner, boolean resizingAllowed) {
        this.owner= owner;
        this.resizingAllowed= resizingAllowed;
    }

    public boolean contains(int x, int y) {
        return resizingAllowed && getBounds().contains(x, y);
    }

    /**
     * Takes the owner's origin and corner, not its bounds: a line's origin may be its lower endpoint.
     */
    public void startInteraction(int x, int y, MouseEvent e, DrawView v) {
        // The owner must be an AbstractFigure; otherwise this cast, and the one in draw, throws
        // ClassCastException.
        owOrigin= new Point(((AbstractFigure)owner).origin);
        owCorner= new Point(((AbstractFigure)owner).corner);
    }

    public void stopInteraction(int x, int y, MouseEvent e, DrawView v) {
    }

    public void draw(Graphics g) {
        if (!((AbstractFigure)owner).areHandlesHide()) {
            Rectangle b= getBounds();
            g.setColor(Color.black);
            g.fillRect(b.x, b.y, b.width, b.height);
        }
    }
}
