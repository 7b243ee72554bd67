/*
 * Undoable record of a change to a SwissCross factor: redo applies newFactor and undo restores
 * oldFactor through setFactor, so both values must be known when the command is built.
 */
package evlarix.figures.ernst;

import evlarix.framework.DrawCommand;

public class ChangeSwissCrossCommand implements DrawCommand {
  
  private SwissCross swissCross;
  private double oldFactor, newFactor;
  
  public ChangeSwissCrossCommand(SwissCross swissCross, double oldFactor, double newFactor) {
    this.swissCross = swissCross;
    this.oldFactor = oldFactor;
    this.newFactor = newFactor;
  }
  
  public void redo() {
    swissCross.setFactor(newFactor);
  }
  
  public void undo() {
    swissCross.setFactor(oldFactor);
  }
  
}
