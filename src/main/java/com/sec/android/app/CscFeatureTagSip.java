/*
 * Collects the lookup keys for a second group of feature tags, each value beginning
 * "CscFeature_Sip_", alongside the same three typed fallback constants that the setting tag class
 * declares. Nothing here reads a key; other code names these strings when it asks for a feature
 * value. All fields are static compile-time constants, so their values are inlined into callers
 * and a change takes effect only in classes recompiled afterwards.
 */
package com.sec.android.app;

public class CscFeatureTagSip {
    /**
     * These three fallbacks repeat the names and values of those in the setting tag class; since
     * each class declares its own copy, a caller gets the same value through either class name.
     */
    public static final boolean Bool_NoTag = false;
    public static final int Int_NoTag = 0;
    public static final String Str_NoTag = "";
    /**
     * Field names are "TAG_" plus the upper-cased value, so "CscFeature_Sip_AddCommaKeyAsDefault"
     * becomes TAG_CSCFEATURE_SIP_ADDCOMMAKEYASDEFAULT; as in the setting class, only the value
     * takes part in a lookup.
     */
    public static final String TAG_CSCFEATURE_SIP_ADDCOMMAKEYASDEFAULT = "CscFeature_Sip_AddCommaKeyAsDefault";
    public static final String TAG_CSCFEATURE_SIP_ADDWORDTYPE = "CscFeature_Sip_AddWordType";
    public static final String TAG_CSCFEATURE_SIP_ALTERNATIVECHARPOPUPINPUT = "CscFeature_Sip_AlternativeCharPopupInput";
    public static final String TAG_CSCFEATURE_SIP_APPLYAUTOCORRECTIONPATENT = "CscFeature_Sip_ApplyAutoCorrectionPatent";
    public static final String TAG_CSCFEATURE_SIP_CHECKTUTORIALGUIDEDIALOGASDEFAULT = "CscFeature_Sip_CheckTutorialGuideDialogAsDefault";
    public static final String TAG_CSCFEATURE_SIP_CONFIGAUTOCORRECTION = "CscFeature_Sip_ConfigAutoCorrection";
    public static final String TAG_CSCFEATURE_SIP_CONFIGCMKEY = "CscFeature_Sip_ConfigCMKey";
    public static final String TAG_CSCFEATURE_SIP_CONFIGLANGUAGELIST = "CscFeature_Sip_ConfigLanguageList";
    public static final String TAG_CSCFEATURE_SIP_CONFIGOPBRANDING = "CscFeature_Sip_ConfigOpBranding";
    public static final String TAG_CSCFEATURE_SIP_CONFIGPASSWORDTALKBACK = "CscFeature_Sip_ConfigPasswordTalkback";
    public static final String TAG_CSCFEATURE_SIP_CONFIGPREDICTIONENGINE = "CscFeature_Sip_ConfigPredictionEngine";
    public static final String TAG_CSCFEATURE_SIP_CONFIGRESTRICTEDLANGUAGE = "CscFeature_Sip_ConfigRestrictedLanguage";
    public static final String TAG_CSCFEATURE_SIP_CONFIGTEXTSUGGESTIONFORDIRECTIPUT = "CscFeature_Sip_ConfigTextSuggestionForDirectIput";
    /**
     * Here too the fields run alphabetically by name: DEFAULTMULTIMODALKEYAS comes before
     * DEFAULTMULTIMODALKEYONHANDWRITINGAS because A sorts before O, and DEFCHARCNT4WORDCOMPLETION
     * follows the DEFAULT group because A sorts before C at the fourth letter.
     */
    public static final String TAG_CSCFEATURE_SIP_DEFAULTMULTIMODALKEYAS = "CscFeature_Sip_DefaultMultiModalKeyAs";
    public static final String TAG_CSCFEATURE_SIP_DEFAULTMULTIMODALKEYONHANDWRITINGAS = "CscFeature_Sip_DefaultMultiModalKeyOnHandwritingAs";
    public static final String TAG_CSCFEATURE_SIP_DEFAULTOFF4AUTOSUBSTITUTION = "CscFeature_Sip_DefaultOff4AutoSubstitution";
    public static final String TAG_CSCFEATURE_SIP_DEFCHARCNT4WORDCOMPLETION = "CscFeature_Sip_DefCharCnt4WordCompletion";
    public static final String TAG_CSCFEATURE_SIP_DISABLEAUTOCORRECTION = "CscFeature_Sip_DisableAutoCorrection";
    public static final String TAG_CSCFEATURE_SIP_DISABLEMENUKEYBOARDSWIPE = "CscFeature_Sip_DisableMenuKeyboardSwipe";
    public static final String TAG_CSCFEATURE_SIP_DISABLEMULTIINPUTLANUAGE = "CscFeature_Sip_DisableMultiInputLanuage";
    public static final String TAG_CSCFEATURE_SIP_DISABLESPACESUGGESTION = "CscFeature_Sip_DisableSpaceSuggestion";
    public static final String TAG_CSCFEATURE_SIP_DISPLAYONSCREENKEYBOARDMENU = "CscFeature_Sip_DisplayOnScreenKeyboardMenu";
    public static final String TAG_CSCFEATURE_SIP_ENABLECONTINUOUSINPUTINALLEDITFIELD = "CscFeature_Sip_EnableContinuousInputInAllEditField";
    public static final String TAG_CSCFEATURE_SIP_ENABLELANGUAGETOGGLEBUTTON = "CscFeature_Sip_EnableLanguageToggleButton";
    public static final String TAG_CSCFEATURE_SIP_ENABLELOCALEXTRAKEYBOARD = "CscFeature_Sip_EnableLocalExtraKeyboard";
    public static final String TAG_CSCFEATURE_SIP_ENABLESMILEYSYMBOL = "CscFeature_Sip_EnableSmileySymbol";
    public static final String TAG_CSCFEATURE_SIP_ENABLESYMBOLINSECONDARY = "CscFeature_Sip_EnableSymbolInSecondary";
    public static final String TAG_CSCFEATURE_SIP_EXCLUDESAMSUNGKEYPAD = "CscFeature_Sip_ExcludeSamsungKeypad";
    public static final String TAG_CSCFEATURE_SIP_KEEPDEFINPUTMETHODAS = "CscFeature_Sip_KeepDefInputMethodAs";
    public static final String TAG_CSCFEATURE_SIP_KEEPKEYPADDURINGHWKEYAVAILABLE = "CscFeature_Sip_KeepKeypadDuringHwKeyAvailable";
    public static final String TAG_CSCFEATURE_SIP_LANGQWERTYTYPE4HWKEY = "CscFeature_Sip_LangQwertyType4HwKey";
    public static final String TAG_CSCFEATURE_SIP_MULTIMODALPOPUPDISPLAY = "CscFeature_Sip_MultiModalPopupDisplay";
    public static final String TAG_CSCFEATURE_SIP_NEXTBUTTONCOLORAS = "CscFeature_Sip_NextButtonColorAs";
    public static final String TAG_CSCFEATURE_SIP_NUMBEROFCANDIDATES = "CscFeature_Sip_NumberOfCandidates";
    public static final String TAG_CSCFEATURE_SIP_REPLACELOCALCURRENCYAS = "CscFeature_Sip_ReplaceLocalCurrencyAs";
    public static final String TAG_CSCFEATURE_SIP_REPLACESYMBOLLAYOUT4 = "CscFeature_Sip_ReplaceSymbolLayout4";
    public static final String TAG_CSCFEATURE_SIP_SUPPORTSHORTCUTPHRASE = "CscFeature_Sip_SupportShortcutPhrase";
    public static final String TAG_CSCFEATURE_SIP_SYMBOLPOPUPINPUT = "CscFeature_Sip_SymbolPopupInput";
    public static final String TAG_CSCFEATURE_SIP_TUTORIALPOPUPTYPE = "CscFeature_Sip_TutorialPopupType";

    /**
     * Instances hold no state; the public constructor exists, but the constants are read through
     * the class name.
     */
    public CscFeatureTagSip() {
    }
}
