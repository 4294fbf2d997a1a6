/*
 * Base for form fields that turns layout attributes into validators, error messages, hints and
 * dependencies. It reports validation to the nearest ancestor that is a FormListener. Validators
 * are built from bit flags through the app's InputValidatorFactory with this view passed in, and
 * their results arrive in onMessage. onMessage shows the error text and forwards form errors and
 * finished checks to the form. Mode bits set by validate (1) or revalidate (2) decide whether the
 * field is registered with the form and whether the form hears the result. Subclasses supply the
 * views in initView and the input text.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppComponentProvider;
import unnamed.FormField;
import unnamed.FormListener;
import unnamed.InputValidator;
import unnamed.InputValidatorFactory;
import unnamed.MessageListener;
import se.rensavia.androidapp.R;
import unnamed.ValidationDependency;
import unnamed.ValidationInput;
import unnamed.ValidationResult;

public abstract class BaseFormView extends RelativeLayout implements FormField, MessageListener {

  /**
   * Filled in applyAttributes from the validator flags. Every validator here runs on each
   * validation.
   */
  public Set<InputValidator> validators = new HashSet<>();
  /**
   * Maps an error type (1, 2, 4, 8, 16 or 32) to the string resource shown for it. A type never
   * stored reads as 0, which shows no message.
   */
  public SparseIntArray errorMessageIds = new SparseIntArray();

  public ValidationDependency validationDependency;
  /**
   * True on the view whose layout names a dependency view. The other view receives the
   * validationDependency.
   */
  public boolean hasDependency;
  /**
   * Bit flags: bit 2 makes revalidate run the validators on each text change. The default of 1
   * applies when the attribute is absent.
   */
  public int validationMode = 1;
  /**
   * Bit 2 makes the Next key move on to the following field through the form. The default of 1
   * leaves the Next key's default behaviour.
   */
  public int editorActionMode = 1;

  /**
   * Without attributes only the views are built, and no validators or hints are set.
   */
  public BaseFormView(Context context) {
    super(context);
    initView();
  }

  public BaseFormView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // initView must come first, because applyAttributes calls setters that use the views it
    // creates.
    initView();
    applyAttributes(attrs);
  }

  public BaseFormView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    applyAttributes(attrs);
  }

  public abstract void initView();

  public void applyAttributes(AttributeSet attrs) {
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.BaseFormView, 0, 0);
    int indexCount = typedArray.getIndexCount();
    for (int i = 0; i < indexCount; i++) {
      int attr = typedArray.getIndex(i);
      // attr is an index into the R.styleable.BaseFormView attributes
      switch (attr) {
        case R.styleable.BaseFormView_fieldDescription:
          int stringResId = typedArray.getResourceId(attr, 0);
          if (stringResId != 0) {
            setDescription(getContext().getString(stringResId));
          }
          break;
        case R.styleable.BaseFormView_fieldInputType:
          int inputType = typedArray.getInt(attr, 0);
          setInputType(inputType);
          break;
        case R.styleable.BaseFormView_textHint:
          stringResId = typedArray.getResourceId(attr, 0);
          if (stringResId != 0) {
            setTextHint(getContext().getString(stringResId));
          }
          break;
        case R.styleable.BaseFormView_layoutHint:
          stringResId = typedArray.getResourceId(attr, 0);
          if (stringResId != 0) {
            setLayoutHint(getContext().getString(stringResId));
          }
          break;
        // Each error type the validator reports needs its message attribute, or inflation throws.
        // For example, types 1 and 2 need emptyErrorMsg and invalidErrorMsg. Unlisted types get no
        // message id.
        case R.styleable.BaseFormView_validator:
          // A combined flag creates one validator per set bit, lowest first.
          int validatorFlags = typedArray.getInt(attr, 0);
          // For example, flags 5 first give validator 1. Clearing that bit leaves 4, which gives
          // validator 4, and clearing it leaves 0, which ends the loop.
          for (int validator = Integer.lowestOneBit(validatorFlags); validator != 0;
              validatorFlags &= ~validator, validator = Integer.lowestOneBit(validatorFlags)) {
            InputValidator inputValidator =
                getInputValidatorFactory().createValidator(validator, BaseFormView.this);
            validators.add(inputValidator);
            int[] errorTypes = inputValidator.getTypes();
            for (int i1 = 0; i1 < errorTypes.length; i1++) {
              int errorType = errorTypes[i1];
              switch (errorType) {
                case 1:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_emptyErrorMsg, 1,
                      "Empty error msg missing.");
                  break;
                case 2:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_invalidErrorMsg,
                      2, "Invalid error msg missing. ");
                  break;
                case 4:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_unsupportedErrorMsg,
                      4, "Missing error msg for unsupported iban.");
                  break;
                case 8:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_overMaxErrorMsg,
                      8, "Missing error msg for amount over max");
                  break;
                case 16:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_underMinErrorMsg,
                      16, "Missing error msg for amount under min.");
                  break;
                case 32:
                  putErrorMessage(typedArray, R.styleable.BaseFormView_exceededLengthErrorMsg,
                      32, "Missing error msg for exceeded length.");
                  break;
              }
            }
          }
          // the validator attribute is also looked up as a description
          stringResId = typedArray.getResourceId(attr, 0);
          if (stringResId != 0) {
            setDescription(getContext().getString(stringResId));
          }
          break;
        case R.styleable.BaseFormView_dependencyView:
          // It must be paired with dependencyInput, and both must be set or inflation throws. The
          // other field receives a dependency that points back at this view, posted because that
          // field is looked up through the attached form.
          final int dependencyViewId = typedArray.getResourceId(attr, 0);
          final int dependencyInputId =
              typedArray.getResourceId(R.styleable.BaseFormView_dependencyInput, 0);
          if (dependencyViewId != 0 && dependencyInputId != 0) {
            hasDependency = true;
            post(new Runnable() {
              @Override
              public void run() {
                // The dependency input is the text of the string resource, which the other field
                // compares in isDependencyInput.
                getEnclosingInputForm().getFieldAt(dependencyViewId)
                    .setValidationDependency(
                        new ValidationDependency(BaseFormView.this,
                            getContext().getString(dependencyInputId)));
              }
            });
          } else {
            throw new IllegalArgumentException("Missing dependency view id or dependency input "
                + "resource id");
          }
          break;
        case R.styleable.BaseFormView_userInteractionEnabled:
          boolean interactionEnabled = typedArray.getBoolean(attr, false);
          setUserInteractionEnabled(interactionEnabled);
          break;
        case R.styleable.BaseFormView_validationMode:
          validationMode = typedArray.getInt(attr, 1);
          break;
        case R.styleable.BaseFormView_editorActionMode:
          editorActionMode = typedArray.getInt(attr, 1);
          break;
        case R.styleable.BaseFormView_fieldErrorEnabled:
          setErrorEnabled(typedArray.getBoolean(attr, true));
          break;
      }
    }
    typedArray.recycle();
  }

  public void setDescription(String description) {
  }

  /**
   * Set the input type on the view.
   *
   * @param inputType the type to apply.
   */
  public abstract void setInputType(int inputType);

  public void setTextHint(String hint) {
  }

  public void setLayoutHint(String hint) {
  }

  public void setUserInteractionEnabled(boolean interactionEnabled) {
  }

  public abstract void setValidationError(String message);

  public void setErrorEnabled(boolean errorEnabled) {
  }

  @Override
  public void setSubinputs(String[] subinputs) {
    // no-op
  }

  @Override
  public String[] getSubinputs() {
    // Returns one entry holding the whole input. setSubinputs ignores any values set back.
    String[] subinputs = new String[1];
    subinputs[0] = getInput();
    return subinputs;
  }

  @Override
  public void setImeOption(int imeOption) {
    // The cast needs the subclass's input view to be a TextView, since the base getInputView
    // returns null.
    TextView inputView = (TextView) getInputView();
    inputView.setImeOptions(imeOption);
    switch (imeOption) {
      case EditorInfo.IME_ACTION_NEXT:
        // Without bit 2 of editorActionMode no listener is set, and the Next key keeps its default
        // behaviour.
        if ((editorActionMode & 2) != 0) {
          inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
              getEnclosingInputForm().scrollToNextField(BaseFormView.this);
              return true;
            }
          });
        }
        break;
      case EditorInfo.IME_ACTION_DONE:
        // Done always validates the whole form and consumes the action. Other IME options only set
        // the option.
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            getEnclosingInputForm().validateAll();
            return true;
          }
        });
        break;
    }
  }

  /**
   * Throws with the given message when the attribute is absent; otherwise it stores the
   * attribute's resource id for the error type.
   */
  public final void putErrorMessage(TypedArray typedArray, int attr, int errorType, String invalidError) {
    if (typedArray.hasValue(attr)) {
      errorMessageIds.put(errorType, typedArray.getResourceId(attr, 0));
    } else {
      throw new IllegalArgumentException(invalidError);
    }
  }

  /**
   * Called on every text change or suggestion pick in AutoCompleteView.
   */
  public void revalidate() {
    if ((validationMode & 2) != 0) {
      runValidators(2);
    }
    setValidationError("");
    // The form's completion check is posted to run later on the UI thread. It is skipped if the
    // view has no enclosing form by then.
    post(new Runnable() {
      @Override
      public void run() {
        FormListener inputForm = getEnclosingInputForm();
        if (inputForm == null) {
          return;
        }
        inputForm.onFormComplete();
      }
    });
  }

  /**
   * Does nothing without validators or an enclosing form. With bit 1 set, the field registers with
   * the form before validating. Each validator gets the current input, the form's contextual
   * params (for RecipientForm, the currency code at key 1) and the mode, which onMessage reads
   * back later.
   */
  public final void runValidators(int mode) {
    if (validators.isEmpty()) {
      return;
    }
    if (getEnclosingInputForm() == null) {
      return;
    }
    if ((mode & 1) != 0) {
      getEnclosingInputForm().registerField(this);
    }
    String input = getInput();
    for (InputValidator validator : validators) {
      validator.validate(
          new ValidationInput(input, getEnclosingInputForm().getContextualParams(), mode));
    }
  }

  public FormListener getEnclosingInputForm() {
    // Walks up the parents until one is a FormListener, and returns null when none is, for example
    // before the view is attached.
    ViewParent parent = getParent();
    while (parent != null && !(parent instanceof FormListener)) {
      parent = parent.getParent();
    }
    return (FormListener) parent;
  }

  /**
   * Provides the {@link InputValidatorFactory} used in the view.
   */
  public InputValidatorFactory getInputValidatorFactory() {
    // Needs the application object to implement AppComponentProvider, or the cast throws
    // ClassCastException.
    return ((AppComponentProvider) getContext().getApplicationContext()).getAppComponent()
        .getInputValidatorFactory();
  }

  @Override
  public View getInputView() {
    return null;
  }

  @Override
  public void validate() {
    // Mode 1: the field registers with the form, and onMessage reports the result through
    // onFieldValidated.
    runValidators(1);
  }

  @Override
  public abstract String getInput();

  @Override
  public String getDescription() {
    return null;
  }

  @Override
  public void onMessage(ValidationInput sourceValue, ValidationResult result) {
    if (getEnclosingInputForm() == null) {
      return;
    }
    // A form-wide error is forwarded before the field's own message is worked out.
    if (result.formError != null) {
      getEnclosingInputForm().onFormError(result.formError, result.formErrorCall);
    }
    String validationMsg = "";
    if (!result.valid) {
      // For example, on a RecipientForm with currency THB, type 4 asks the form, which formats the
      // unsupported-error string with THB. Other types format their stored string with
      // result.errorArg.
      if (getEnclosingInputForm().hasContextualParam(result.errorType)) {
        validationMsg = getEnclosingInputForm()
            .getParamValue(result.errorType, errorMessageIds.get(result.errorType));
      } else {
        int errorMessageResId = errorMessageIds.get(result.errorType);
        // If no message is stored for the type, the text stays empty, which clears the shown
        // error.
        if (errorMessageResId != 0) {
          validationMsg = getContext().getString(errorMessageResId, result.errorArg);
        }
      }
    }
    setValidationError(validationMsg);
    // Only results from validate, with mode bit 1, reach the form. Live checks from revalidate
    // only update the shown error.
    if ((sourceValue.mode & 1) != 0) {
      getEnclosingInputForm().onFieldValidated(this, sourceValue.value, result);
    }
  }

  @Override
  public boolean hasDependency() {
    return hasDependency;
  }

  @Override
  public boolean isDependencyInput(String subinput) {
    // True only when a dependency is set, its input is not null, and that input equals the given
    // subinput.
    return validationDependency != null &&
        validationDependency.input != null &&
        validationDependency.input.equals(subinput);
  }

  @Override
  public ValidationDependency getValidationDependency() {
    return validationDependency;
  }

  @Override
  public void setValidationDependency(ValidationDependency dependency) {
    this.validationDependency = dependency;
  }
}
