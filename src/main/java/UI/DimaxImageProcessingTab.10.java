package UI;

import ini.DimaxImageProcessingTabIni;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import res.Utils;

/**
 * Holds the static widget references for the D2B, D2T, PC and D2C image processing
 * controls, and the update methods that read those fields, clamp and round the
 * entered values, and write them back to the ini settings.
 */
public class DimaxImageProcessingTab  {

	// D2B components
	private static JFormattedTextField m_whiteValue_D2B = null;
	private static JFormattedTextField m_blackValue_D2B = null;	
	private static JFormattedTextField m_midValue_D2B = null;
	private static JCheckBox m_logMap_D2B =null;
	private static JComboBox m_scurveValue_D2B = null;
	
	// D2T components
	private static JCheckBox m_chckbxDice_D2T = null;
	private static JCheckBox m_autoLevels_D2T = null;
	private static JFormattedTextField m_whiteValue_D2T = null;
	private static JFormattedTextField m_blackValue_D2T = null;	
	private static JFormattedTextField m_midValue_D2T = null;
	private static JCheckBox m_logMap_D2T =null;
	private static JComboBox m_scurveValue_D2T = null;
	private static JCheckBox m_chckbxDice2_D2T = null;
	private static JFormattedTextField m_dice2GammaValue_D2T = null;		

	// PC components
	private static JCheckBox m_SoftTissueEnabled_PC = null;
	private static JFormattedTextField m_softTissueScale_PC = null;
	private static JCheckBox m_logMap_PC =null;
	private static JComboBox m_scurveValue_PC = null;	
	private static JCheckBox m_chckbxDice_PC = null;
	private static JCheckBox m_autoLevels_PC = null;
	private static JFormattedTextField m_whiteValue_PC = null;
	private static JFormattedTextField m_blackValue_PC = null;	
	private static JFormattedTextField m_midValue_PC = null;
	private static JCheckBox m_chckbxDice2_PC = null;
	private static JFormattedTextField m_dice2GammaValue_PC = null;		


	// D2C components
	private static JCheckBox m_SoftTissueEnabled = null;
	private static JFormattedTextField m_softTissueScale = null;
	private static JCheckBox m_logMap_D2C =null;
	private static JComboBox m_scurveValue_D2C = null;
	private static JCheckBox m_chckbxDice_D2C = null;
	private static JCheckBox m_autoLevels_D2C = null;
	private static JFormattedTextField m_whiteValue_D2C = null;
	private static JFormattedTextField m_blackValue_D2C = null;
	private static JCheckBox m_chckbxDice2_D2C = null;
	
    /**
	 *	D2B
	 */
    
    public static void updateBlack_D2B(){
    	if(  m_blackValue_D2B != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2B();
			}
			m_blackValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B ) );
    	}
    }
    
    public static void updateWhite_D2B(){
    	if(  m_whiteValue_D2B != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2B();
			}
			m_whiteValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B ) );			
    	}
    }
    public static void updateMid_D2B(){
    	if(  m_midValue_D2B != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Gamma_D2B = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2B();
			}
			m_midValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_D2B ) );			
    	}
    }
    private static void updateUseLogarithm_D2B(){
    	if(m_logMap_D2B !=null){
    		m_logMap_D2B.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B );    		
    	}
    }
    private static void updateSelectedSCurve_D2B(){
    	if( ( m_scurveValue_D2B!=null ) &&
    	    ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2B > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B )){
    		m_scurveValue_D2B.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B );    		
    	}
    }

    /**
	 *	D2T
	 */
	
    private static void updateDice_D2T(){
    	if(m_chckbxDice_D2T !=null){
    		m_chckbxDice_D2T.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_D2T  );
    	}
    }

    private static void updateDice2_D2T(){
    	if(m_chckbxDice2_D2T !=null){
    		m_chckbxDice2_D2T.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2T  );
    	}
    }
    
    private static void updateAutoLevelsEnabled_D2T(){
    	if(m_autoLevels_D2T !=null){
    		m_autoLevels_D2T.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T );    		
    	}
    }

    public static void updateBlack_D2T(){
    	if(  m_blackValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2T();
			}
			m_blackValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T ) );
    	}
    }
    
    public static void updateWhite_D2T(){
    	if(  m_whiteValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2T();
			}
			m_whiteValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T ) );			
    	}
    }

    public static void updateMid_D2T(){
    	if(  m_midValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Gamma_D2T = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2T();
			}
			m_midValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_D2T ) );			
    	}
    }	    

    public static void updateDice2Gamma_D2T(){
    	if(  m_dice2GammaValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_dice2GammaValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_D2T();
			}
			m_dice2GammaValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T ) );			
    	}
    	
    }		
    
    private static void updateUseLogarithm_D2T(){
    	if(m_logMap_D2T !=null){
    		m_logMap_D2T.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2T );    		
    	}
    }
    
    private static void updateSelectedSCurve_D2T(){
    	if( ( m_scurveValue_D2T!=null ) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2T > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T )){
    		m_scurveValue_D2T.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T );    		
    	}
    }
    
	/**
	 * 	PC
	 *
	 */
    
	public static void updateSoftTissueScalePC(){
		// the ini value is clamped to a range
		if(  m_softTissueScale_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_softTissueScale_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(1.5, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC = DimaxImageProcessingTabIni.getDefault_Ini_SoftTissueFilterScale_PC();
			}
			m_softTissueScale_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC ) );			
    	}
		if(m_SoftTissueEnabled_PC !=null){
			m_SoftTissueEnabled_PC.setSelected(  DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_PC );
    	}    	
	}
	
    private static void updateDice_PC(){
    	if(m_chckbxDice_PC !=null){
    		m_chckbxDice_PC.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_PC  );
    	}
    }

    private static void updateDice2_PC(){
    	if(m_chckbxDice2_PC !=null){
    		m_chckbxDice2_PC.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC  );
    	}
    }
    
    
    private static void updateUseLogarithm_PC(){
    	if(m_logMap_PC !=null){
    		m_logMap_PC.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_PC );    		
    	}
    }
        
    private static void updateSelectedSCurve_PC(){			
    	if( ( m_scurveValue_PC!=null ) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_PC > DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC )){
    		m_scurveValue_PC.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC );    		
    	}
    }
    
  	private static void updateAutoLevelsEnabled_PC(){
    	if(m_autoLevels_PC !=null){
    		m_autoLevels_PC.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC );    		
    	}
    }    
    
    public static void updateBlack_PC(){
    	if(  m_blackValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipHighPct_PC = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_PC();
			}
			m_blackValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_PC ) );
    	}
    }
    
    public static void updateWhite_PC(){
    	if(  m_whiteValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipLowPct_PC = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_PC();
			}
			m_whiteValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_PC ) );			
    	}
    }

    public static void updateMid_PC(){
    	if(  m_midValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_Gamma_PC = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_PC();
			}
			m_midValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_PC ) );			
    	}
    }	    

    public static void updateDice2Gamma_PC(){
    	if(  m_dice2GammaValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_dice2GammaValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_PC();
			}
			m_dice2GammaValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC ) );			
    	}
    	
    }	     
    
    /**
	 * 	D2C
	 *
	 */
    
	public static void updateSoftTissueScale(){
		// the ini value is clamped to a range
		if(  m_softTissueScale != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_softTissueScale.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(1.5, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C = DimaxImageProcessingTabIni.getDefault_Ini_SoftTissueFilterScale_D2C();
			}
			m_softTissueScale.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C ) );			
    	}
		if(m_SoftTissueEnabled !=null){
			m_SoftTissueEnabled.setSelected(  DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_D2C );
    	}    	
	}
	
	

    private static void updateDice_D2C(){
    	if(m_chckbxDice_D2C !=null){
    		m_chckbxDice_D2C.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_D2C  );
    	}
    }

    private static void updateDice2_D2C(){
    	if(m_chckbxDice2_D2C !=null){
    		m_chckbxDice2_D2C.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2C  );
    	}
    }
        
    
    private static void updateUseLogarithm_D2C(){
    	if(m_logMap_D2C!=null){
    		m_logMap_D2C.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2C );    		
    	}
    }
        
    private static void updateSelectedSCurve_D2C(){
    	if(( m_scurveValue_D2C!=null) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2C > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C )){
    		m_scurveValue_D2C.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C );    		
    	}
    }
    
  	private static void updateAutoLevelsEnabled_D2C(){
    	if(m_autoLevels_D2C !=null){
    		m_autoLevels_D2C.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2C );    		
    	}
    }
    
    public static void updateBlack_D2C(){
    	if(  m_blackValue_D2C != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2C.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2C();
			}
			m_blackValue_D2C.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C ) );
    	}
    }
    
    public static void updateWhite_D2C(){
    	if(  m_whiteValue_D2C != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2C.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2C();
			}
			m_whiteValue_D2C.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C ) );			
    	}
    }
    
       
}
