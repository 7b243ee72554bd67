package evlarix.figures.ernst;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evlarix.framework.Figure;
import evlarix.framework.FigureEvent;
import evlarix.framework.FigureHandle;
import evlarix.framework.FigureListener;

/**
 * Base class for Figures
 */
public abstract class AbstractFigure implements Figure, Cloneable {
    
    /**
     * origin is kept top-left and corner bottom-right by setBounds; move translates both, so that
     * order survives. The constructor copies its points but does not sort them.
     */
    Point origin;
    Point corner;
    private boolean hideHandles;
    /**
     * Scratch values that setBounds and getBounds overwrite on every call; they carry no state
     * between calls.
     */
    private int x1, x2, y1, y2; //used for "sorting" origin/corner: origin is top-left, corner bottom-right

    transient List<FigureListener> figureListeners = new ArrayList<FigureListener>();    
    transient ArrayList<FigureHandle> handles = new ArrayList<FigureHandle>(8);

    /* 
     * abstract methods
     */
    public abstract void draw(Graphics g);
    
    /**
     * Creates a new AbstractFigure.
     *  @param origin Start coordinate of the mouse interaction
     *  @param corner End coordinate of the mouse interaction
    */
    public AbstractFigure(Point origin, Point corner) {
        super();
        // Copies the caller's points, so later changes to them do not move this figure.
        this.origin = new Point(origin);
        this.corner = new Point(corner);
    }

    /**
     * Sets the bounds of the figure
     * @param origin The point of origin
     * @param corner The end point
     */
    public void setBounds(Point origin, Point corner) {
        x1= origin.x;
        x2= corner.x;
        y1= origin.y;
        y2= corner.y;
        // Sorts the two points per axis, e.g. (50,10) and (20,40) give origin (20,10) and corner
        // (50,40). Handles can therefore drag past the opposite edge.
        this.origin.setLocation((x1<x2)?x1:x2 , (y1<y2)?y1:y2);
        this.corner.setLocation((x1<x2)?x2:x1 , (y1<y2)?y2:y1);
        notifyListeners();
    }

    /**
     * Moves the figure by the specified increment along the x and y axes.
     * @param x distance to move along the x axis
     * @param y distance to move along the y axis
     */
    public void move(int x, int y) {
        origin.translate(x,y);
        corner.translate(x,y);
        notifyListeners();
    }

    /**
     * Determines whether the point (x, y) is contained within Figure's bounds
     * @param x x position of the point
     * @param y y position of the point
     */
    public boolean contains(int x, int y) {
        return getBounds().contains(x, y);
    }

    /**
     * Returns a bounding rectangle of the figure
     * @return a bounding rectangle
     */
    public Rectangle getBounds() {
        x1= origin.x;
        x2= corner.x;
        y1= origin.y;
        y2= corner.y;
        // Width and height are non-negative only while origin is top-left of corner. A zero or
        // negative size makes isEmpty true.
        return new Rectangle( x1, y1, (x2-x1), (y2-y1));
    }

    /**
     * @return The center point of the figure
     */
    public Point getCenter() {
        Rectangle bounds= this.getBounds();
        Point center= bounds.getLocation();
        // Integer halves, e.g. bounds (10,20,31,41) give centre (25,40).
        center.translate(bounds.width/2, bounds.height/2);
        return center;
    }

    /** 
     * Provides access to the FigureHandles list
     * @return List of the selection handles
     */
    public List<FigureHandle> getHandles() {
        // Shallow copy: callers cannot change this figure's list, but they share its handle
        // objects.
        return (List)handles.clone();
    }

    /**
     * Whether the figure covers an empty area.
     * @return true if the figure covers an empty area
    */
    public boolean isEmpty() {
        return this.getBounds().isEmpty();
    }

    /** 
     * implement FigureSubject
     * @param listener FigureListener. 
     */
    public void addFigureListener(FigureListener listener) {
        figureListeners.add(listener);
    }

    /** 
     * implement FigureSubject
     */
    public void removeFigureListener(FigureListener listener) {
        figureListeners.remove(listener);
    }

    /** 
     * implement FigureSubject
     */
    public void notifyListeners() {            
        // A listener must not add or remove listeners from within figureChanged. The ArrayList
        // iterator would throw ConcurrentModificationException.
        for (Iterator<FigureListener> iter=figureListeners.iterator(); iter.hasNext(); ) {
          FigureListener listener= iter.next();
          listener.figureChanged(new FigureEvent(this));
        }
    }

    public boolean areHandlesHide() {
        return hideHandles;
    }

    public void hideHandles(boolean b) {
        hideHandles= b;
        // Notifies so listeners see the changed handle visibility.
        notifyListeners();
    }
    
    /** 
     * Make a clone of this object, not cloning any listener registered 
     * to this object.
     */
    public Figure clone() {
        try {
            AbstractFigure f= (AbstractFigure)super.clone();
            f.origin= new Point(this.origin.x, this.origin.y);
            f.corner= new Point(this.corner.x, this.corner.y);        
            // The clone gets its own points and empty handle and listener lists. Subclasses fill
            // in handles that point to the clone.
            f.handles= new ArrayList<FigureHandle>(8);
            f.figureListeners= new ArrayList(); 
            return f;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
    /* needs readobject method, since transient attributes might be not initialized */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run on deserialization, so both transient lists would stay
            // null without this.
            s.defaultReadObject();
            	         
             // reinitialize transient fields
            figureListeners= new ArrayList<FigureListener>();
            handles= new ArrayList<FigureHandle>(8);
        
        } catch (IOException e) {
            System.out.println("IOException: "+ e);
            throw e;
        } catch (ClassNotFoundException e){
            System.out.println("ClassNotFoundException: "+ e);
            throw e;
        }
    }
}
