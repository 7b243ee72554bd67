/*
 * Keeps the model and figure it was built with. Undo calls removeFigure and redo calls addFigure
 * on them, so the command can take the same figure out and put it back any number of times.
 */
package evlarix.figures.ernst;

import evlarix.framework.DrawCommand;
import evlarix.framework.DrawModel;
import evlarix.framework.Figure;

/**
 * Undoable addition of a figure that is already in the model. Undo removes it, redo adds it again.
 */
public class AddFigureCommand implements DrawCommand {

  private DrawModel model;
  private Figure figure;

  public AddFigureCommand(DrawModel model, Figure figure) {
    this.model = model;
    this.figure = figure;
  }

  public void redo() {
    model.addFigure(figure);
  }

  public void undo() {
    model.removeFigure(figure);
  }

}
